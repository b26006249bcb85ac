// Replacement for Android-PickerView's TimePickerView (com.bigkoo.pickerview, not served by the
// registry): shows Android's DatePickerDialog on the builder's date and hands the date picked to
// OnTimeSelectListener.onTimeSelect(date, datePicker).
package com.bigkoo.pickerview.view;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.ViewGroup;
import android.widget.Button;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;

public class TimePickerView {
    private final TimePickerBuilder options;
    private final DatePickerDialog dialog;

    public TimePickerView(TimePickerBuilder builder) {
        options = builder;
        final Calendar start = builder.date != null ? (Calendar) builder.date.clone() : Calendar.getInstance();
        // Only a date can be picked here. Android-PickerView shows a wheel for each field that
        // setType turns on, including hour, minute and second, but this dialog has no time wheels,
        // so the picked Date keeps the time of day of the starting date.
        dialog = new DatePickerDialog(builder.context, null,
                start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH));
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, "确定", (d, which) -> {
            Calendar picked = (Calendar) start.clone();
            picked.set(dialog.getDatePicker().getYear(), dialog.getDatePicker().getMonth(),
                    dialog.getDatePicker().getDayOfMonth());
            if (options.timeSelectListener != null) {
                options.timeSelectListener.onTimeSelect(picked.getTime(), dialog.getDatePicker());
            }
        });
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消", (d, which) -> {
            if (options.cancelListener != null) {
                options.cancelListener.onClick(dialog.getButton(which));
            }
        });
        dialog.setOnShowListener(d -> {
            style(dialog.getButton(DialogInterface.BUTTON_POSITIVE), options.textColorConfirm);
            style(dialog.getButton(DialogInterface.BUTTON_NEGATIVE), options.textColorCancel);
        });
    }

    private void style(Button button, int color) {
        if (button != null) {
            button.setTextSize(options.textSizeSubmitCancel);
            if (color != 0) {
                button.setTextColor(color);
            }
        }
    }

    public void show() {
        dialog.show();
    }

    /** The dialog, when built with isDialog(true). */
    public Dialog getDialog() {
        return options.isDialog ? dialog : null;
    }

    /** The picker content inside the dialog. */
    public ViewGroup getDialogContainerLayout() {
        return dialog.getDatePicker();
    }
}
