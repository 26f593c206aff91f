package com.google.android.material.textfield;

import com.google.android.material.internal.CollapsingTextHelper;

/**
 * Stand-in for Material's TextInputLayout: the view that owns a CollapsingTextHelper for its text.
 */
public class TextInputLayout {
    public CollapsingTextHelper collapsingTextHelper;
}
