/*
 * Checks a typed access code when its button is clicked. On an exact match it opens HomeActivity
 * with the stored URL as the "url" extra. Empty input and a wrong code each end in a short toast
 * instead.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.renmeno.mmhd.HomeActivity;
import com.renmeno.mmhd.MainActivity;

public final class CodeUnlockListener implements View.OnClickListener {

    public final MainActivity activity;
    public final EditText codeInput;
    public final String expectedCode;
    public final String url;

    public CodeUnlockListener(MainActivity activity, EditText codeInput, String expectedCode, String url) {
        this.activity = activity;
        this.codeInput = codeInput;
        this.expectedCode = expectedCode;
        this.url = url;
    }

    @Override
    public void onClick(View v) {
        String input = codeInput.getText().toString();
        String message;
        // Empty input is caught before any comparison and gets its own message.
        if (input.isEmpty()) {
            message = "Fill The Box Correctly";
        } else {
            // String.equals is exact and case-sensitive, so "abc" does not match "ABC"; on a match
            // the box is cleared, the screen launches, and the early return skips the toast.
            if (input.equals(expectedCode)) {
                codeInput.getText().clear();
                Intent intent = new Intent(activity, HomeActivity.class);
                intent.putExtra("url", url);
                activity.startActivity(intent);
                return;
            }
            message = "Somethings Went Wrong";
        }
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }
}
