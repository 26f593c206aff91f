package a1;

/**
 * Stand-in for the Material view that owns a text helper: s is that helper (an n2.b_2).
 */
public class c_2 {
    public Object s;
}
