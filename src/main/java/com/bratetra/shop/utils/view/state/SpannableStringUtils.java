/*
 * Builder keeps one growing SpannableStringBuilder and the start offset of the latest append. Each
 * style setter spans from that offset to the current end, so styles must be set right after the
 * append they belong to.
 */
package com.bratetra.shop.utils.view.state;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

/**
 * Builds styled text piece by piece: each style setter applies to the text appended last.
 */
public class SpannableStringUtils {

    public static class Builder {

        private final SpannableStringBuilder builder = new SpannableStringBuilder();
        /**
         * Start offset of the most recent append. It is 0 before any append, so a setter called
         * first spans the whole, still empty, text.
         */
        private int lastStart;

        public Builder append(CharSequence text) {
            // E.g. after "ab" then "cd", lastStart is 2, so setBold covers only "cd". A null text
            // appends nothing but still moves lastStart to the end, so later setters cover an
            // empty range.
            lastStart = builder.length();
            builder.append(text == null ? "" : text);
            return this;
        }

        public Builder setBold() {
            builder.setSpan(new StyleSpan(Typeface.BOLD), lastStart, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return this;
        }

        public Builder setForegroundColor(int color) {
            builder.setSpan(new ForegroundColorSpan(color), lastStart, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return this;
        }

        /**
         * Returns the internal builder itself, so appending more after create() also changes the
         * text already handed out.
         */
        public SpannableStringBuilder create() {
            return builder;
        }
    }
}
