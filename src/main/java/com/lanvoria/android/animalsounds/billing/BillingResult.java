/*
 * Holds a service response code and its message. Only code 0 is success, so any other value,
 * negative ones included, makes isFailure true; toString shows both the message and the code.
 */
package com.lanvoria.android.animalsounds.billing;

public class BillingResult
{
    private final int response;
    private final String message;
    
    public BillingResult(final int response, final String message) {
        this.response = response;
        this.message = message;
    }
    
    public boolean isSuccess() {
        return this.response == 0;
    }
    
    public boolean isFailure() {
        return !this.isSuccess();
    }
    
    @Override
    public String toString() {
        return "BillingResult: " + this.message + " (response " + this.response + ")";
    }
}
