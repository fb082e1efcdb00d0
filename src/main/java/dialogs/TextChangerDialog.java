/*
 * Builds a new EditText each time the dialog is created and fills it from the TEXT argument, which
 * must be set or requireArguments throws. Cancel has no handler and only closes the dialog. OK
 * reads the field when clicked, so any change made to input before the click is what the listener
 * receives. The listener is a plain field, so a recreated fragment has none until it is set again.
 */
package dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.renlerel.shayari.R;

/**
 * Edits the shown text (argument TEXT); OK hands the edited text to the listener.
 */
public class TextChangerDialog extends DialogFragment {

    public interface OnTextChangedListener {
        void onTextChanged(String text);
    }

    public OnTextChangedListener listener;
    public EditText input;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        input = new EditText(requireContext());
        input.setText(requireArguments().getString("TEXT"));
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.change_text)
                .setView(input)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener != null) {
                            listener.onTextChanged(input.getText().toString());
                        }
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }
}
