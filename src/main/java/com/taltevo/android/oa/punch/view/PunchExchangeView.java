package com.taltevo.android.oa.punch.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.taltevo.android.R;
import com.taltevo.android.databinding.ViewPunchExchangedBinding;
import com.taltevo.android.sdk.widget.MildClickListener;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The two sides of a class exchange, initiator and accepter, each with a name and a "date class"
 * line; a line shows a value, a hint or a prompt to select, and a tap on a side is reported.
 */
public class PunchExchangeView {
    private final Context context;
    private final ViewPunchExchangedBinding binding;
    private OnPunchExchangeListener listener;

    public PunchExchangeView(Context context) {
        this.context = context;
        // Inflated without a parent; the caller adds getView() to its own layout.
        binding = ViewPunchExchangedBinding.inflate(LayoutInflater.from(context));
        binding.llInitialor.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                // A tap with no listener set does nothing.
                if (listener != null) {
                    listener.onPunchInitiator();
                }
            }
        });
        binding.llAccepter.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                if (listener != null) {
                    listener.onPunchAccpter();
                }
            }
        });
    }

    public View getView() {
        return binding.getRoot();
    }

    public void setOnPunchExchageListener(OnPunchExchangeListener listener) {
        this.listener = listener;
    }

    /** Shows or hides the arrows that mark both sides as selectable. */
    public void setBootomUI(boolean show) {
        int visibility = show ? View.VISIBLE : View.GONE;
        binding.ivInitiator.setVisibility(visibility);
        binding.ivAccepter.setVisibility(visibility);
    }

    public void setInitiatorName(String name) {
        // Dark grey marks a value, light grey a hint and the theme colour a prompt to select; the
        // other setters follow the same scheme.
        show(binding.tvInitiatorName, name, R.color.sdk_color_gray_dark);
    }

    public void setInitiatorNameHint(String hint) {
        show(binding.tvInitiatorName, hint, R.color.sdk_color_gray_light);
    }

    public void setInitiatorNameSelect(String text) {
        show(binding.tvInitiatorName, text, R.color.sdk_color_theme);
    }

    public void setInitiatorClasses(Long date, String className) {
        show(binding.tvInitiatorClasses, classesText(date, className), R.color.sdk_color_gray_dark);
    }

    public void setInitiatorClassesHint(String hint) {
        show(binding.tvInitiatorClasses, hint, R.color.sdk_color_gray_light);
    }

    public void setInitiatorClassesSelect(String text) {
        show(binding.tvInitiatorClasses, text, R.color.sdk_color_theme);
    }

    public void setInitiatorClassesSelect(Long date, String className) {
        show(binding.tvInitiatorClasses, classesText(date, className), R.color.sdk_color_theme);
    }

    public void setAccepterName(String name) {
        show(binding.tvAccepterName, name, R.color.sdk_color_gray_dark);
    }

    public void setAccepterNameHint(String hint) {
        show(binding.tvAccepterName, hint, R.color.sdk_color_gray_light);
    }

    public void setAccepterNameSelect(String text) {
        show(binding.tvAccepterName, text, R.color.sdk_color_theme);
    }

    public void setAccepterClasses(Long date, String className) {
        show(binding.tvAccepterClasses, classesText(date, className), R.color.sdk_color_gray_dark);
    }

    public void setAccepterClassesHint(String hint) {
        show(binding.tvAccepterClasses, hint, R.color.sdk_color_gray_light);
    }

    public void setAccepterClassesSelect(String text) {
        show(binding.tvAccepterClasses, text, R.color.sdk_color_theme);
    }

    public void setAccepterClassesSelect(Long date, String className) {
        show(binding.tvAccepterClasses, classesText(date, className), R.color.sdk_color_theme);
    }

    private String classesText(Long date, String className) {
        // A new formatter is built on each call because SimpleDateFormat is not thread safe. The
        // day uses the device time zone.
        String day = date == null ? "" : new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(date));
        // A null date with class name "A" gives " A" with a leading space; a null class name gives
        // the day alone; both null give "".
        return className == null ? day : day + " " + className;
    }

    private void show(TextView view, String text, int colorRes) {
        view.setText(text);
        // The colour is set on every call, so a line that turns from hint to value changes colour
        // as well.
        view.setTextColor(ContextCompat.getColor(context, colorRes));
    }

    public interface OnPunchExchangeListener {
        void onPunchInitiator();

        void onPunchAccpter();
    }
}
