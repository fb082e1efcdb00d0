/*
 * Offers the text_colors entries as a plain list with no item checked, and hands the tapped entry
 * to onColorChanged unparsed. onFontChanged belongs to the listener, but this dialog never calls
 * it, and with no listener set a tap only closes the list.
 */
package dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.renlerel.shayari.R;

/**
 * Picks the colour behind the text; the listener gets it as a colour string such as "#000000".
 */
public class TextStyleDialog extends DialogFragment {

    public interface OnStyleChangedListener {
        void onColorChanged(String color);

        void onFontChanged(String font);
    }

    public OnStyleChangedListener listener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final String[] colors = getResources().getStringArray(R.array.text_colors);
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.text_style)
                .setItems(colors, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener != null) {
                            // The receiver gets the string exactly as stored, so any parsing
                            // happens on its side.
                            listener.onColorChanged(colors[which]);
                        }
                    }
                })
                .create();
    }
}
