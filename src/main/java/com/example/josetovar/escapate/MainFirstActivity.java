/*
 * Routes each launch by the "inicio" value in "InicioApp". With no value (default "Nuevo") it
 * shows a first-run screen, "1" opens the password login and any other value opens MainActivity.
 * On the first-run screen, yes leads to creating a password, and no stages "2" in "saveInicioApp"
 * before city selection. Staged values only take effect once MainCityActivity copies them into
 * "InicioApp".
 */
package com.example.josetovar.escapate;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;

public class MainFirstActivity extends AppCompatActivity {

    private Button buttonNo,buttonSi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        SharedPreferences preference = getSharedPreferences("InicioApp", Context.MODE_PRIVATE);
        String appNuevo = preference.getString("inicio", "Nuevo");

        Log.d("nuevo luis",appNuevo);
        // For a returning user the next screen is opened and this one finishes without ever
        // setting a layout.
        if (!appNuevo.equals("Nuevo")){
            super.onCreate(savedInstanceState);
            if (appNuevo.equals("1")){
                Intent i = new Intent(MainFirstActivity.this, MainLoginPassword.class);
                startActivity(i);
            }
            else{
                Intent i = new Intent(MainFirstActivity.this, MainActivity.class);
                startActivity(i);
                Log.d("Entro aca luis",appNuevo );
            }
            // Nothing is shown here, so Back from the next screen leaves the app.
            finish();

        }
        else{

            // super.onCreate runs in both branches before any view work; only this branch inflates
            // the first-run layout.
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_main_first);
            Log.d("no Entro aca",appNuevo );

            buttonNo = (Button)findViewById(R.id.buttonNo);
            buttonSi = (Button)findViewById(R.id.buttonSi);

            buttonSi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(MainFirstActivity.this, MainPasswordActivity.class);
                    startActivity(i);
                }
            });

            buttonNo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SharedPreferences preferences = getSharedPreferences("saveInicioApp", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = preferences.edit();
                    // The staged "2" later sends launches to MainActivity and skips the login,
                    // because MainFirstActivity only asks for a password on "1".
                    editor.putString("inicio", "2");
                    editor.commit();
                    Intent i = new Intent(MainFirstActivity.this, MainCityActivity.class);
                    startActivity(i);
                }
            });
        }
    }
}
