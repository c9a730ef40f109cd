/*
 * Every keypad key goes to key, which treats it as clear, a digit or an operator. Digits build up
 * the input string. An operator folds input into result using the previous op and then becomes the
 * pending op, while = folds without leaving an op pending. A zero divisor resets everything and
 * shows an error message.
 */
package com.norbedex.answer.activity.home.ji_suan;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.norbedex.answer.R;
import com.norbedex.answer.base.BaseActivity;
import com.norbedex.answer.databinding.ActivityJiSuanQiBinding;

import java.math.BigDecimal;
import java.math.MathContext;

/**
 * Keypad calculator. Operators apply left to right as they are pressed (no precedence), the way a
 * pocket calculator does.
 */
public class JiSuanQiActivity extends BaseActivity {
    ActivityJiSuanQiBinding binding;
    /**
     * The number being typed, the result so far and the operator waiting for its right operand.
     */
    String input = "";
    BigDecimal result;
    String op;

    @Override
    protected void initView(ViewDataBinding binding) {
        this.binding = (ActivityJiSuanQiBinding) binding;
    }

    @Override
    protected void init() {
        binding.ivBack.setOnClickListener(v -> finish());
    }

    @Override
    protected void initData() {
        // Every child of every row gets a listener, so each key must be a TextView whose label is
        // exactly its key.
        for (int i = 0; i < binding.llKeys.getChildCount(); i++) {
            ViewGroup row = (ViewGroup) binding.llKeys.getChildAt(i);
            for (int j = 0; j < row.getChildCount(); j++) {
                row.getChildAt(j).setOnClickListener(v -> key(((TextView) v).getText().toString()));
            }
        }
    }

    private void key(String k) {
        if (k.equals("C")) {
            clear("0");
        } else if (Character.isDigit(k.charAt(0)) || k.equals(".")) {
            if (!(k.equals(".") && input.contains("."))) {
                // A second dot is ignored, and a leading dot becomes "0." on the display.
                input = input.isEmpty() && k.equals(".") ? "0." : input + k;
            }
            binding.tvResult.setText(input);
        } else {
            try {
                if (!input.isEmpty()) {
                    BigDecimal number = new BigDecimal(input);
                    // Example: 2 + 3 × 4 = gives 5 when × is pressed and 20 at =, not 14. With no
                    // pending op, the number simply replaces result, as happens after =.
                    result = op == null || result == null ? number : calc(result, op, number);
                    input = "";
                }
                // Two operators in a row only swap the pending op, because input is already empty.
                op = k.equals("=") ? null : k;
                // stripTrailingZeros with toPlainString shows 5.00 as 5 and 1E+2 as 100.
                binding.tvResult.setText((result == null ? "0" : result.stripTrailingZeros().toPlainString()) + (op == null ? "" : " " + op));
            } catch (ArithmeticException e) {
                clear("错误：除数不能为0");
            }
        }
    }

    private void clear(String text) {
        input = "";
        result = null;
        op = null;
        binding.tvResult.setText(text);
    }

    private static BigDecimal calc(BigDecimal a, String op, BigDecimal b) {
        switch (op) {
            case "+":
                return a.add(b);
            case "−":
                return a.subtract(b);
            case "×":
                return a.multiply(b);
            default:
                // Every operator other than +, − and × lands here, and the minus case matches the
                // Unicode minus sign, not a hyphen. DECIMAL64 rounds non-terminating results such
                // as 1÷3 to 16 digits. A zero divisor still throws ArithmeticException, which key
                // catches.
                return a.divide(b, MathContext.DECIMAL64);
        }
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_ji_suan_qi;
    }
}
