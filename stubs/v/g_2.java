// Stands for ConstraintLayout-core's ConstraintWidget.DimensionBehaviour: how a widget's axis is sized.
package v;

public enum g_2 {
    /** The axis keeps the size it was given. */
    FIXED,
    /** The axis takes the size its constraints (here: its container) give it. */
    MATCH_CONSTRAINT
}
