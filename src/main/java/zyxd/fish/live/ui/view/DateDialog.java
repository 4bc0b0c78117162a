package zyxd.fish.live.ui.view;

import android.app.Activity;
import android.app.DatePickerDialog;

import com.callenia.baselibrary.callback.CallbackString;

import java.util.Calendar;
import java.util.Locale;

/**
 * A date picker that opens on the given "yyyy-MM-dd" date (today when it cannot be read) and
 * hands back the picked date in the same form. Nothing is reported when it is cancelled.
 */
public class DateDialog {

    public void show(Activity activity, String currentDate, CallbackString onPicked) {
        Calendar today = Calendar.getInstance();
        int year = today.get(Calendar.YEAR);
        int month = today.get(Calendar.MONTH);
        int day = today.get(Calendar.DAY_OF_MONTH);
        if (currentDate != null) {
            String[] parts = currentDate.trim().split("-");
            if (parts.length == 3) {
                try {
                    year = Integer.parseInt(parts[0]);
                    month = Integer.parseInt(parts[1]) - 1;
                    day = Integer.parseInt(parts[2]);
                } catch (NumberFormatException ignored) {
                    // keeps today
                }
            }
        }
        DatePickerDialog dialog = new DatePickerDialog(activity, (view, y, m, d) -> {
            if (onPicked != null) {
                onPicked.onBack(String.format(Locale.US, "%04d-%02d-%02d", y, m + 1, d));
            }
        }, year, month, day);
        dialog.getDatePicker().setMaxDate(today.getTimeInMillis());
        dialog.show();
    }
}
