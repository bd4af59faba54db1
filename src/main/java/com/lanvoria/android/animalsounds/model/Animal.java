/*
 * Mutable holder of a display name and the resource names of an image and a sound; loadAnimals
 * sets all three, and the tap handler resolves the sound name.
 */
package com.lanvoria.android.animalsounds.model;

public class Animal
{
    private String imageName;
    private String name;
    private String soundName;
    
    public String getImageName() {
        return this.imageName;
    }
    
    public String getName() {
        return this.name;
    }
    
    public String getSoundName() {
        return this.soundName;
    }
    
    public void setImageName(final String imageName) {
        this.imageName = imageName;
    }
    
    public void setName(final String name) {
        this.name = name;
    }
    
    public void setSoundName(final String soundName) {
        this.soundName = soundName;
    }
}
