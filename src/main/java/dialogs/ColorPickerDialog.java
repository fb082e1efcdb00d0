/*
 * Finds the checked row by parsing every text_colors string with Color.parseColor and comparing
 * the result to the COLOR int, then reports the tapped row, parsed the same way, and dismisses.
 * The listener is a plain field, so nothing is reported if it was never set, but the dialog still
 * closes.
 */
package dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.renlerel.shayari.R;

/**
 * Picks a text colour from the app's colours; the current one (argument COLOR) is checked.
 */
public class ColorPickerDialog extends DialogFragment {

    public interface OnColorSelectedListener {
        void onColorSelected(int color);
    }

    public OnColorSelectedListener listener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final String[] colors = getResources().getStringArray(R.array.text_colors);
        int current = requireArguments().getInt("COLOR");
        // Stays -1, meaning no row is checked, when nothing matches; if two entries parse alike,
        // the later one wins because the loop runs to the end.
        int checked = -1;
        for (int i = 0; i < colors.length; i++) {
            if (Color.parseColor(colors[i]) == current) {
                checked = i;
            }
        }
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.text_color)
                .setSingleChoiceItems(colors, checked, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener != null) {
                            listener.onColorSelected(Color.parseColor(colors[which]));
                        }
                        dialog.dismiss();
                    }
                })
                .create();
    }
}
