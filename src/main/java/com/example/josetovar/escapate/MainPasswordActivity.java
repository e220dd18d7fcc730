/*
 * Creates the password on first run. Input must be non-empty and at least three characters long.
 * It is then stored where MainLoginPassword reads it, the launch marker "1" is staged and city
 * selection opens.
 */
package com.example.josetovar.escapate;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

public class MainPasswordActivity extends AppCompatActivity {

    private EditText password;
    private Button SavePassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_password);

        password = (EditText) findViewById(R.id.Etpassword);
        SavePassword = (Button) findViewById(R.id.buttonPassword);

        SavePassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!password.getText().toString().isEmpty()) {
                    // Counts the characters as typed, so "ab" gets the invalid-password toast and
                    // "abc" is accepted. The empty case is split off above with a different
                    // message.
                    if (password.getText().toString().length() >=3) {
                        //Getting the instance of Editor
                        SharedPreferences preferences = getSharedPreferences("MyPreferences", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = preferences.edit();
                        editor.putString("password",password.getText().toString());
                        // commit writes synchronously, so the password is saved before the next
                        // screen starts.
                        editor.commit();

                        SharedPreferences preferences2 = getSharedPreferences("saveInicioApp", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor2 = preferences2.edit();
                        // This value is only staged. MainCityActivity copies it into "InicioApp",
                        // after which MainFirstActivity sends every launch to the login screen.
                        editor2.putString("inicio", "1");
                        editor2.commit();

                        Intent i = new Intent(MainPasswordActivity.this, MainCityActivity.class);
                        startActivity(i);

                    } else {
                        Toast.makeText(MainPasswordActivity.this, "Por favor, Ingrese una contraseña valida", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(MainPasswordActivity.this, "Por favor, Ingrese una contraseña", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }
}
