/*
 * Checks a typed password against the one stored under "password" in "MyPreferences". On an exact,
 * case-sensitive match it opens MainActivity; otherwise it shows a toast.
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

public class MainLoginPassword extends AppCompatActivity {

    private EditText password;
    private Button SavePassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_login_password);

        password = (EditText)findViewById(R.id.Etpassword);

        SavePassword = (Button)findViewById(R.id.buttonPassword);

        SavePassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty input is refused before any lookup and gets its own toast.
                if(!password.getText().toString().isEmpty()){
                    SharedPreferences preferences = getSharedPreferences("MyPreferences", Context.MODE_PRIVATE);
                    // "Nuevo" is returned when no password has been stored yet.
                    String passwordSave = preferences.getString("password", "Nuevo");

                    if (password.getText().toString().equals(passwordSave)){
                        Intent i = new Intent(MainLoginPassword.this, MainActivity.class);
                        // This screen is not finished, so Back from MainActivity returns here.
                        startActivity(i);
                    }
                    else{
                        Toast.makeText(MainLoginPassword.this, "Contraseña invalida",Toast.LENGTH_SHORT).show();
                    }

                }
                else{
                    Toast.makeText(MainLoginPassword.this, "Por favor, Ingrese su contraseña",Toast.LENGTH_SHORT).show();
                }
            }
        });

    }
}
