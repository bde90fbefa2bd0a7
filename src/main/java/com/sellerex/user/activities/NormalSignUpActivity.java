/*
 * Collects the sign-up form and hands it to SecurityQuestion. onCreate inflates activity_sign_up,
 * looks up the fields, and wires the button. On each click the button builds a new map from
 * socialFields plus the five typed values and sends it as the Serializable extra "data".
 * Subclasses fill fields and socialFields only after calling super.onCreate.
 */
package com.sellerex.user.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import com.sellerex.user.R;
import com.sellerex.user.activities.securityques.SecurityQuestion;
import com.sellerex.user.baseClass.BaseActivity;

import java.util.HashMap;

/**
 * The sign-up form. Its fields, and whatever a social sign-up adds to socialFields, go to
 * SecurityQuestion as the HashMap extra "data".
 */
public class NormalSignUpActivity extends BaseActivity {
    /**
     * These are protected so that subclasses can prefill them. They stay null until onCreate has
     * run findViewById.
     */
    protected EditText firstName, lastName, email, phone, password;
    Button btnSignUp;
    /**
     * The map is final and created with the instance, so subclasses can put entries into it before
     * any click. The Facebook and Google screens add social_id and image.
     */
    protected final HashMap<String, String> socialFields = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up);
        firstName = findViewById(R.id.first_name);
        lastName = findViewById(R.id.last_name);
        email = findViewById(R.id.email);
        phone = findViewById(R.id.phone);
        password = findViewById(R.id.password);
        btnSignUp = findViewById(R.id.btn_sign_up);

        btnSignUp.setOnClickListener(view -> {
            // A fresh copy on each click means later edits never change a map already sent. The
            // form fields are put after the copy, so a socialFields entry under the same key, for
            // example "email", is overwritten by the typed value.
            HashMap<String, String> data = new HashMap<>(socialFields);
            data.put("first_name", firstName.getText().toString());
            data.put("last_name", lastName.getText().toString());
            data.put("email", email.getText().toString());
            data.put("phone", phone.getText().toString());
            data.put("password", password.getText().toString());
            // HashMap is Serializable, so putExtra stores the whole map under "data".
            startActivity(new Intent(this, SecurityQuestion.class).putExtra("data", data));
        });
    }
}
