/*
 * Holds shared InputFilter instances for text fields, each blocking a pasted or typed chunk when
 * it contains a character from its pattern. A filter returns "" to reject the whole chunk or null
 * to accept it unchanged. inputFilter also shows a toast through the application context.
 */
package com.lorvotia.lookback.utils;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.Toast;

import com.lorvotia.lookback.FApplication;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class InputFilterUtils {
    public static InputFilter getInputFilter(){
        return inputFilter;
    }
    public static InputFilter getInputFilter1(){
        return inputFilter1;
    }

    public static InputFilter inputFilter = new InputFilter() {
        Pattern pattern = Pattern.compile("[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27ff]", Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // The matcher scans the whole source, not just start to end, so any match rejects the
            // entire insertion.
            Matcher matcher = pattern.matcher(source);
            if(matcher.find()){
                Toast.makeText(FApplication.getInstance(),"只能输入汉字、英文、数字",Toast.LENGTH_SHORT).show();
                return "";
            }
            return null;
        }
    };
    public static InputFilter inputFilter1 = new InputFilter() {
        Pattern pattern = Pattern.compile("[^a-zA-Z0-9\\u4E00-\\u9FA5_\\p{P}]");
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            Matcher matcher = pattern.matcher(source);
            if(matcher.find()){
                return "";
            }
            return null;
        }
    };
    public static InputFilter inputFilter2 = new InputFilter() {
        // Allows only ASCII letters and digits; an insertion with any other character is dropped
        // entirely.
        Pattern pattern = Pattern.compile("[^a-zA-Z0-9]");
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            Matcher matcher = pattern.matcher(source);
            if(matcher.find()){
                return "";
            }
            return null;
        }
    };
}
