/*
 * Declares an empty public class with no fields or methods.
 */
package com.example.juduhjgamerandroid.juduapp.utils;

public class TopGameLevel {
}
