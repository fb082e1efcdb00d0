/*
 * Text view that loads fonts/myfont.ttf from the app assets in its constructor and uses it for its
 * text; setBold switches the weight.
 */
package com.renlerel.shayari;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

public class RenlerelTextView extends androidx.appcompat.widget.AppCompatTextView {

    public Typeface tf;

    public RenlerelTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        tf = Typeface.createFromAsset(context.getAssets(),"fonts/myfont.ttf");
        setTypeface(tf);
    }

    /**
     * True keeps the same font and adds the bold style; false restores the plain typeface.
     */
    public void setBold(boolean bold){
        if (bold){
            setTypeface(tf, Typeface.BOLD);
        } else {
            setTypeface(tf);
        }
    }
}
