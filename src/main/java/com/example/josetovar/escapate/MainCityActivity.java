/*
 * Lets the user choose a city from a list fetched over HTTP, saves the choice in shared
 * preferences and then moves to the next screen. onCreate wires the spinner and the save button,
 * then calls loadCities. Its Volley GET fills cityNames and the spinner adapter from the parsed
 * array kept in result. Selecting an item looks its name up again in result through getName, so
 * result and cityNames must share indexes. The save button copies launch state between preference
 * files and picks MainActivity or WelcomeActivity; the queue made in loadCities is stopped in
 * onDestroy.
 */
package com.example.josetovar.escapate;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainCityActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener {

    private Spinner spinner,spinnerCity;
    private Button btSaveCity;
    /**
     * Stays null until the spinner reports a selection, and while null the save button refuses to
     * continue. After a selection it holds the name from getName, which is empty if that lookup
     * failed.
     */
    private String ciudadSelecionada;

    String[] SPINNERLIST = {"IBAGUE", "NEIVA"};

    //A list to store all the city names
    private ArrayList<String> cityNames;

    //JSON Array
    private JSONArray result;

    //the URL having the json data
    private String JSON_URL = "http://city-guide.example/obtener_ciudades.php";

    private RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_city);


        //initializing the arraylist
        cityNames = new ArrayList<String>();

        //initializing spinner
        spinner = (Spinner) findViewById(R.id.spinner);

        //Adding spinner listener
        spinner.setOnItemSelectedListener(this);

        btSaveCity = (Button)findViewById(R.id.saveCity);

        btSaveCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a selection only a toast is shown; nothing is stored and no screen
                // opens.
                if(ciudadSelecionada != null){
                    Log.d("ciudad",ciudadSelecionada);
                    SharedPreferences preferences3 = getSharedPreferences("MyPreferencesCity", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor3 = preferences3.edit();
                    editor3.putString("ciudadSelecionada",ciudadSelecionada);
                    editor3.commit();

                    // Copies the launch marker staged in "saveInicioApp" into "InicioApp", the
                    // file MainFirstActivity reads on start. For example, a "1" staged by the
                    // password screen makes later launches open the login screen. With nothing
                    // staged, the default "Nuevo" is copied, which keeps the first-run screen.
                    SharedPreferences preferencesintro = getSharedPreferences("saveInicioApp", Context.MODE_PRIVATE);
                    String saveInicio = preferencesintro.getString("inicio","Nuevo");
                    SharedPreferences preferences = getSharedPreferences("InicioApp", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor1 = preferences.edit();
                    editor1.putString("inicio",saveInicio);
                    editor1.commit();

                    SharedPreferences preferences2 = getSharedPreferences("IntroApp", Context.MODE_PRIVATE);

                    String IntroNuevo = preferences2.getString("intro","Nuevo");
                    // Any stored intro value other than "Nuevo" goes straight to MainActivity and
                    // leaves this screen on the back stack. Otherwise the first-launch flag is set
                    // and the welcome screen replaces this one.
                    if (!IntroNuevo.equals("Nuevo")){
                        Intent i = new Intent(MainCityActivity.this, MainActivity.class);
                        startActivity(i);
                    }
                    else{
                        new PrefManager(getApplicationContext()).setFirstTimeLaunch(true);

                        startActivity(new Intent(MainCityActivity.this, WelcomeActivity.class));
                        finish();
                    }
                }
                else{
                    Toast.makeText(MainCityActivity.this, "Por favor, selecione una ciudad", Toast.LENGTH_SHORT).show();
                }

            }
        });
        //loading the cities
        loadCities();
    }


    public void loadCities() {
        StringRequest stringRequest = new StringRequest(Request.Method.GET, JSON_URL,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        try {
                            JSONObject j = new JSONObject(response);
                            // Expects an object with an "alumnos" array whose items each carry
                            // "nombre". A JSONException stops the loop and skips setAdapter, so
                            // the spinner stays empty even if some names were already added.
                            result = j.getJSONArray("alumnos");
                            for (int i = 0; i < result.length(); i++) {
                                JSONObject obj = result.getJSONObject(i);
                                Log.d("sierorr", result.getString(i));
                                Log.d("Bien Luis", obj.getString("nombre"));
                                // Names are appended in array order, so spinner position i maps
                                // back to result item i in getName.
                                cityNames.add(obj.getString("nombre"));
                                Log.d("sierorr", "no pailas");
                            }
                            spinner.setAdapter(new ArrayAdapter<String>(MainCityActivity.this, android.R.layout.simple_spinner_dropdown_item, cityNames));

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.d("erorr", "no pailas");
                    }
                });

        // The queue is stopped in onDestroy.
        requestQueue = Volley.newRequestQueue(getApplicationContext());
        requestQueue.add(stringRequest);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        requestQueue.stop();
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        ciudadSelecionada = getName(position);
        //Getting the instance of Editor
        SharedPreferences preferences = getSharedPreferences("MyPreferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // The name also goes under "city" in "MyPreferences", the file that holds the password
        // too, while the save button writes it to "MyPreferencesCity".
        editor.putString("city", getName(position));
        editor.commit();

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    //this method will return the city name at the given position
    private String getName(int position) {
        // Returns the "nombre" of the item at position in result, or "" when the index is out of
        // range or the key is missing, because the JSONException is only printed.
        String name = "";
        try {
            //getting object of given index
            JSONObject json = result.getJSONObject(position);

            //fetching name from that object
            name = json.getString("nombre");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return name;
    }
}
