/*
 * Hex colour strings for parsing into colours; tabcolor1 to tabcolor5 go with player levels 1 to
 * 5.
 */
package com.example.juduhjgamerandroid.juduapp.utils;

/**
 * Colours for Color.parseColor; tabcolor1..5 are the text colours of player levels 1..5.
 */
public class ColorString {
    public static final String color00B9FF = "#00B9FF";
    public static final String color333333 = "#333333";
    public static final String colorBABABA = "#BABABA";
    public static final String baise = "#FFFFFF";
    public static final String color1 = "#333333";
    public static final String tabcolor1 = "#3BB26F";
    public static final String tabcolor2 = "#2F8CEB";
    public static final String tabcolor3 = "#8B5CF6";
    public static final String tabcolor4 = "#F39C12";
    public static final String tabcolor5 = "#E5484D";
}
