/*
 * Shows a list of motels in an expandable list backed by a local Realm store, refreshes that store
 * from a server, and reports list taps to a second endpoint. onCreateView picks the download
 * endpoint from the city saved in shared preferences, opens the Realm and starts loadMotels. It
 * then binds the adapter to what is already stored, so the list appears before the network
 * replies. loadMotels parses the reply, deletes and rebuilds the Realm file and rebinds the
 * adapter, or rebinds to stored data on a network error. Group expands and child clicks look up a
 * Motel by position and pass it to sendRegisterHistory, which posts through the same request
 * queue; myRealm and requestQueue are shared by all these paths and released in onDestroy.
 */
package com.example.josetovar.escapate.Motel;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ProgressBar;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.example.josetovar.escapate.R;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.io.UnsupportedEncodingException;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class List_Motel extends Fragment {

    /**
     * Default download endpoint; onCreateView overwrites it before loadMotels reads it.
     */
    private String JSON_URL = "http://motels.example/obtener_moteles.php";
    private ProgressBar progressBar;
    /**
     * Unmanaged Motel objects built from the reply, filled and read only inside loadMotels'
     * success handler.
     */
    private List<Motel> motels;
    CustomExpandableListAdapter expandableListAdapter;
    ExpandableListView expandableListView;
    private Realm myRealm;
    private RequestQueue requestQueue;
    /**
     * Starts at 0, so if group 3 is the first to be expanded, the listener collapses group 0 and
     * stores 3.
     */
    int lastExpandedGroupPosition;
    /**
     * fechaSend holds the last formatted timestamp; DeviceId is the Android ID read in
     * onCreateView and appended to each history record.
     */
    String fechaSend,DeviceId;

    /**
     * Endpoint that receives the JSON tap records built in sendRegisterHistory.
     */
    private static final String Url_register = "http://motels.example/insertar_history.php";


    /**
     * The Realm must be opened before loadMotels runs, because both of its callbacks read myRealm,
     * and the list listeners read it too.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        View view = inflater.inflate(R.layout.fragment_list_motel, container, false);

        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);

        // The city defaults to "Nuevo" when none was stored; "IBAGUE" and the default both use the
        // base endpoint, and any other value is spliced into the file name, e.g. "CALI" gives
        // obtener_motelesCALI.php.
        SharedPreferences savedCity = getActivity().getSharedPreferences("MyPreferencesCity", Context.MODE_PRIVATE);
        String cityselection = savedCity.getString("ciudadSelecionada","Nuevo");

        if (cityselection.equals("IBAGUE")) {
            JSON_URL = "http://motels.example/obtener_moteles.php";
        } else if (cityselection.equals("Nuevo")) {
            JSON_URL = "http://motels.example/obtener_moteles.php";
        } else {
            JSON_URL = "http://motels.example/obtener_moteles"+ cityselection +".php";
        }

        // The deleteRealmIfMigrationNeeded option means a changed Motel schema wipes the local
        // copy instead of failing. The name must stay equal to the one rebuilt in loadMotels(), or
        // the cached list and the refreshed list live in different files.
        RealmConfiguration realmConfiguration = new RealmConfiguration.Builder(this.getActivity())
                .name("realmName2")
                .deleteRealmIfMigrationNeeded()
                .build();

        myRealm = Realm.getInstance(realmConfiguration);


        // The request is asynchronous, so the lines below first bind the adapter to the Realm as
        // it stands now; a later response replaces that adapter.
        loadMotels();
        expandableListView = (ExpandableListView) view.findViewById(R.id.expandableListView);
        RealmResults<Motel> listMotels = myRealm.where(Motel.class).findAll();
        expandableListAdapter = new CustomExpandableListAdapter(getActivity().getApplicationContext(), listMotels);
        expandableListView.setAdapter(expandableListAdapter);

        // sendRegisterHistory takes the time again for each record it sends.
        fechaSend = DateFormat.format("dd-MM-yyyy HH:mm:ss", new Date()).toString();
        Log.d("FEcha", fechaSend);

        // Read once here and reused by every history post this fragment sends.
        DeviceId = Settings.Secure.getString(getContext().getContentResolver(),Settings.Secure.ANDROID_ID);
        expandableListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int i) {
                // Collapsing the previous group leaves only the newly expanded one open, e.g.
                // expanding 2 then 5 collapses 2 and stores 5.
                if(lastExpandedGroupPosition != i)
                    expandableListView.collapseGroup(lastExpandedGroupPosition);
                lastExpandedGroupPosition = i;

                // The group index is used directly as an index into findAll(), so the lookup
                // matches the tapped row only while the adapter lists motels in that same order.
                RealmResults<Motel> listMotels = myRealm.where(Motel.class).findAll();
                Motel motel = listMotels.get(i);

                // Display name of the locale's country, joined to DeviceId in the posted record.
                String DispositivoCountry = getContext().getResources().getConfiguration().locale.getDisplayCountry();



                Log.d("padre1",motel.getNombre());

                // Toque 1 marks a group expand; the child click below sends 2.
                sendRegisterHistory(1, motel.getNombre(), 1,DispositivoCountry);//MANDAR DATOS AL SERVER TIPO, NOMBRE, FECHA, TOQUE.
            }
        });

        expandableListView.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {
            @Override
            public void onGroupCollapse(int i) {
                RealmResults<Motel> listMotels = myRealm.where(Motel.class).findAll();
                Motel motel = listMotels.get(i);
                Log.d("padre2",motel.getNombre());
            }
        });

        expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                RealmResults<Motel> listMotels = myRealm.where(Motel.class).findAll();
                Motel motel = listMotels.get(groupPosition);
                Log.d("hijo",motel.getNombre());
                String DispositivoCountry = getContext().getResources().getConfiguration().locale.getDisplayCountry();
                sendRegisterHistory(1, motel.getNombre(), 2,DispositivoCountry);//MANDAR DATOS AL SERVER TIPO, NOMBRE, FECHA, TOQUE.

                // Returning false leaves the click unconsumed, so the list's default handling
                // still runs.
                return false;
            }
        });


        return view;


    }


    /**
     * Needs progressBar and myRealm set before it is called, and expandableListView set before a
     * reply arrives, since the callbacks use all three; it also creates the requestQueue that
     * sendRegisterHistory depends on.
     */
    public void loadMotels() {

        // The downloaded motels are gathered here before the local copy is replaced.
        motels = new RealmList<>();
        progressBar.setVisibility(View.VISIBLE);
        StringRequest stringRequest = new StringRequest(Request.Method.GET, JSON_URL,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // Hidden first so the bar disappears even when parsing fails below.
                        progressBar.setVisibility(View.INVISIBLE);
                        try {
                            JSONObject obj = new JSONObject(response);
                            // The motels arrive under the "alumnos" key; a missing key throws
                            // JSONException and leaves the Realm untouched.
                            JSONArray motelArray = obj.getJSONArray("alumnos");

                            for (int i = 0; i < motelArray.length(); i++) {
                                JSONObject motelObject = motelArray.getJSONObject(i);

                                // getString throws if any of these keys is absent, which also
                                // aborts before the local data is touched.
                                Motel motel = new Motel(
                                        motelObject.getString("idmotel"),
                                        motelObject.getString("nombre"),
                                        motelObject.getString("direccionHeader"),
                                        motelObject.getString("direccion"),
                                        motelObject.getString("mapDireccion"),
                                        motelObject.getString("direccion2"),
                                        motelObject.getString("mapDireccion2"),
                                        motelObject.getString("horario"),
                                        motelObject.getString("telefono"),
                                        motelObject.getString("telefono2"),
                                        motelObject.getString("telefono3"),
                                        motelObject.getString("precio"),
                                        motelObject.getString("imagen")
                                );
                                motels.add(motel);
                            }

                            // The file is closed and deleted, then reopened empty, so motels
                            // dropped by the server vanish locally; Realm only deletes a file
                            // whose instances are closed.
                            myRealm.close();
                            Realm.deleteRealm(myRealm.getConfiguration());

                            // No migration option is needed here because the file was just
                            // deleted, leaving no old schema.
                            RealmConfiguration config = new RealmConfiguration.Builder(getActivity()).name("realmName2").build();
                            myRealm = Realm.getInstance(config);
                            // All inserts share one transaction and become visible together at
                            // commitTransaction.
                            myRealm.beginTransaction();

                            for (Motel motel : motels) {
                                // createObject makes a managed row; its fields are copied one by
                                // one from the unmanaged parsed Motel.
                                Motel managedMotel = myRealm.createObject(Motel.class);
                                managedMotel.setIdmotel(motel.getIdmotel());
                                managedMotel.setNombre(motel.getNombre());
                                managedMotel.setDireccionHeader(motel.getDireccionHeader());
                                managedMotel.setDireccion(motel.getDireccion());
                                managedMotel.setMapDireccion(motel.getMapDireccion());
                                managedMotel.setDireccion2(motel.getDireccion2());
                                managedMotel.setMapDireccion2(motel.getMapDireccion2());
                                managedMotel.setHorario(motel.getHorario());
                                managedMotel.setTelefono(motel.getTelefono());
                                managedMotel.setTelefono2(motel.getTelefono2());
                                managedMotel.setTelefono3(motel.getTelefono3());
                                // The JSON "precio" value lands in the precios field here.
                                managedMotel.setPrecios(motel.getPrecios());
                                managedMotel.setImagen(motel.getImagen());

                                Log.d("sierorr", "no pailas");

                            }

                            myRealm.commitTransaction();
                            // Rebinding uses the new instance, because results taken from the
                            // closed instance can no longer be read.
                            RealmResults<Motel> listMotels = myRealm.where(Motel.class).findAll();
                            expandableListAdapter = new CustomExpandableListAdapter(getActivity().getApplicationContext(), listMotels);
                            expandableListView.setAdapter(expandableListAdapter);

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                        Log.d("erorr", "no pailas");


                        progressBar.setVisibility(View.INVISIBLE);
                        // Falls back to whatever the Realm already holds, which is an empty list
                        // if nothing was ever stored.
                        RealmResults<Motel> listMotels = myRealm.where(Motel.class).findAll();
                        expandableListAdapter = new CustomExpandableListAdapter(getActivity().getApplicationContext(), listMotels);
                        expandableListView.setAdapter(expandableListAdapter);

                    }
                });

        // The queue also sends the history records; onDestroy cancels this request and stops it.
        requestQueue = Volley.newRequestQueue(getActivity().getApplicationContext());
        stringRequest.setTag(this);
        requestQueue.add(stringRequest);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only requests tagged with this fragment are cancelled; history posts carry no tag, and
        // stop() halts the queue's dispatching.
        requestQueue.cancelAll(this);
        requestQueue.stop();
        // This closes the instance currently held, which may be the one reopened in loadMotels().
        myRealm.close();
    }

    /**
     * Posts one record: tipo and toque pass through, fecha is the current time, and device joins
     * DeviceId and country with a space, e.g. "abc" and "Spain" give "abc Spain".
     */
    public void sendRegisterHistory(final int tipo,final String nombre,final int toque,final String country){

        fechaSend = DateFormat.format("dd-MM-yyyy HH:mm:ss", new Date()).toString();
        try {

        JSONObject jsonBody = new JSONObject();
        jsonBody.put("tipo",tipo);
        jsonBody.put("nombre",nombre);
        jsonBody.put("fecha",fechaSend);
        jsonBody.put("toque",toque);
        jsonBody.put("device",DeviceId + ' ' + country);

        final String mRequestBody = jsonBody.toString();

        StringRequest stringRequest = new StringRequest(Request.Method.POST, Url_register, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                Log.i("LOG_VOLLEY", response);

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e("LOG_VOLLEY", error.toString());
            }
        }){


            @Override
            public String getBodyContentType() {
                // Declares the body as JSON in UTF-8, matching the bytes getBody produces.
                return "application/json; charset=utf-8";
            }

            @Override
            public byte[] getBody() throws AuthFailureError {
                try {
                    // Java guarantees UTF-8 support, so the catch branch is not expected to run.
                    return mRequestBody == null ? null : mRequestBody.getBytes("utf-8");
                } catch (UnsupportedEncodingException uee) {
                    VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", mRequestBody, "utf-8");
                    return null;
                }
            }

            @Override
            protected Response<String> parseNetworkResponse(NetworkResponse response) {
                // The reply body is discarded; only the status code is passed on, e.g. "200",
                // which onResponse logs.
                String responseString = "";
                if (response != null) {
                    responseString = String.valueOf(response.statusCode);
                    // can get more details such as response.headers
                }
                return Response.success(responseString, HttpHeaderParser.parseCacheHeaders(response));
            }
        };


        requestQueue.add(stringRequest);

        }catch (JSONException e){
            e.printStackTrace();
        }

    }

}
