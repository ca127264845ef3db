/*
 * Declares an empty class with no fields, methods or behavior.
 */
package com.example.juduhjgamerandroid.juduapp.adapter;

public class LaybleAdapter {
}
