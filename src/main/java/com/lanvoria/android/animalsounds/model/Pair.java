/*
 * Mutable holder of two strings, both null until set; with no equals or hashCode override, two
 * Pairs compare by identity.
 */
package com.lanvoria.android.animalsounds.model;

public class Pair
{
    private String first;
    private String second;
    
    public String getFirst() {
        return this.first;
    }
    
    public String getSecond() {
        return this.second;
    }
    
    public void setFirst(final String first) {
        this.first = first;
    }
    
    public void setSecond(final String second) {
        this.second = second;
    }
}
