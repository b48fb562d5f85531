/*
 * Plain mutable holder of gesture fields with no behavior; unset fields keep Java's zero or null
 * defaults.
 */
package app.gesture;

import app.functions.Callback2;

public final class GestureState {
    public Callback2 callback;
    public int count;
    public int index;
    public long startTime;
    public float velocityX;
    public float velocityY;
    public float scale;
}
