/*
 * Builds a coloured copy of a text for search results: every case-insensitive match of the keyword
 * gets a foreground colour span. The text comes back without spans when the keyword is empty, and
 * a null text gives an empty result.
 */
package com.test.momibox.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Colours each occurrence of a search keyword in a text.
 */
public class KeywordUtil {

    public static CharSequence matcherSearchTitle(int color, String text, String keyword) {
        if (text == null) return "";
        SpannableString s = new SpannableString(text);
        if (TextUtils.isEmpty(keyword)) return s;
        // Quoting makes regex characters in the keyword, such as "." or "+", match literally.
        Matcher m = Pattern.compile(Pattern.quote(keyword), Pattern.CASE_INSENSITIVE).matcher(text);
        while (m.find()) {
            s.setSpan(new ForegroundColorSpan(color), m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return s;
    }
}
