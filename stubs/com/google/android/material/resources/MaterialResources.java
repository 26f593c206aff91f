package com.google.android.material.resources;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;

import app.util.ColorStateListInflater;

/**
 * Stand-in for Material's MaterialResources: getColorStateList, the colour state list an attribute
 * gives. A selector resource is read with the app's ColorStateListInflater, so its alpha and lStar
 * items apply on every API level; anything else is read by the TypedArray.
 */
public final class MaterialResources {
    private MaterialResources() {
    }

    public static ColorStateList getColorStateList(Context context, TypedArray attributes,
            int index) {
        int resourceId = attributes.getResourceId(index, 0);
        if (resourceId != 0) {
            Resources resources = context.getResources();
            try {
                return ColorStateListInflater.inflate(resources, resources.getXml(resourceId), context.getTheme());
            } catch (Exception e) {
                // Not a selector document: a plain colour, read below.
            }
        }
        return attributes.getColorStateList(index);
    }
}
