/*
 * Screen fragment that lists sex shops for the city stored in shared preferences, backed by a
 * local Realm cache. onCreateView opens the cache, starts loadSexShops and immediately binds the
 * cached rows so the list is usable while the download runs. A successful download deletes and
 * rebuilds the cache, then binds a new adapter to the fresh results; a failure rebinds whatever is
 * cached. Expanding a group or tapping its child posts a history record through
 * sendRegisterHistory on the queue loadSexShops creates. onDestroy cancels pending requests, stops
 * the queue and closes the cache.
 */
package com.example.josetovar.escapate.Sexshop;

import android.content.Context;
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
import com.google.android.gms.analytics.Tracker;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.io.UnsupportedEncodingException;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class List_SexShop extends Fragment {

    ExpandableListView expandableListViewSexShop;
    /**
     * Starts at 0, so the first expansion of any other group also collapses group 0, which has no
     * effect if it is not open.
     */
    int lastExpandedGroupPosition;
    CustomExpandableListAdapterSexShop expandableListAdapterSexShop;
    /**
     * Replaced by a new instance when a download succeeds, so every listener re-queries through
     * this field rather than holding older results.
     */
    private Realm myRealm;
    /**
     * Created in loadSexShops and reused by sendRegisterHistory, so loadSexShops must have run
     * before any history post.
     */
    private RequestQueue requestQueue;
    private ProgressBar progressBar;
    /**
     * Unmanaged staging list: downloaded shops are collected here before the cache is deleted and
     * refilled.
     */
    private RealmList<SexShop> sexShops;
    private String JSON_URL = "http://app-backend.example/obtener_sexshop.php";
    private String name="SexShop";
    String fechaSend;
    /**
     * Read once per view creation and combined with the locale country in every history record
     * this fragment posts.
     */
    String DeviceId;
    private static final int REQUEST_READ_PHONE_STATE = 0;
    private static final String Url_register = "http://app-backend.example/insertar_history.php";
    private Tracker mTracker;

    public List_SexShop() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
// Inflate the layout for this fragment
        View view=inflater.inflate(R.layout.fragment_list__sex_shop, container, false);
        // Assigned before loadSexShops runs, because that method shows the bar right away.
        progressBar = (ProgressBar) view.findViewById(R.id.progressBarSexShop);
        // Falls back to "Nuevo" when no city has been chosen; that value reaches the last branch
        // below.
        String saveCity = getActivity().getSharedPreferences("MyPreferencesCity",
                Context.MODE_PRIVATE).getString("ciudadSelecionada","Nuevo");

        // For "IBAGUE" the plain endpoint is used; any other city name is inserted before ".php",
        // so "Nuevo" selects the Nuevo variant.
        if(saveCity.equals("IBAGUE")) {

             JSON_URL = "http://app-backend.example/obtener_sexshop.php";
        }else if(saveCity.equals("IBAGUE")){
              JSON_URL="http://app-backend.example/obtener_sexshop.php";
        }else{

             JSON_URL="http://app-backend.example/obtener_sexshop"+saveCity+".php";
        }

        // deleteRealmIfMigrationNeeded wipes the cache instead of failing when the stored schema
        // no longer matches the model.
        RealmConfiguration realmConfiguration1 = new RealmConfiguration.Builder(getActivity())
                .name("realmName1")
                .deleteRealmIfMigrationNeeded()
                .build();
        myRealm = Realm.getInstance(realmConfiguration1);
        // Only queues the download; Volley delivers the result on the main thread after this
        // method returns, so the list view assigned below is ready by then.
        loadSexShops();

        expandableListViewSexShop=(ExpandableListView) view.findViewById(R.id.expandableListViewSexShop);

        // Binds cached rows now, so earlier data shows while the download is in flight, and an
        // empty list shows on a first run.
        RealmResults<SexShop> listSexShops = myRealm.where(SexShop.class).findAll();
        expandableListAdapterSexShop = new CustomExpandableListAdapterSexShop(getActivity().getApplicationContext(), listSexShops);
        expandableListViewSexShop.setAdapter(expandableListAdapterSexShop);
        fechaSend = DateFormat.format("dd-MM-yyyy HH:mm:ss", new Date()).toString();
        Log.d("FEcha",fechaSend);

        DeviceId= Settings.Secure.getString(getContext().getContentResolver(),
                Settings.Secure.ANDROID_ID);

        expandableListViewSexShop.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {

            @Override
            public void onGroupExpand(int groupPosition) {
                // keep only one group expanded at a time
                if (lastExpandedGroupPosition != groupPosition) {
                    // Collapsing the earlier group also fires the collapse listener below for that
                    // position.
                    expandableListViewSexShop.collapseGroup(lastExpandedGroupPosition);
                }
                lastExpandedGroupPosition = groupPosition;
                // Queried again instead of using the results bound at creation, since a finished
                // download replaces myRealm and its data.
                RealmResults<SexShop> listSexShops = myRealm.where(SexShop.class).findAll();
                SexShop current = listSexShops.get(groupPosition);
                Log.d("padre1",current.getNombre());
                // The country name of the current locale, appended to the device id in the history
                // record.
                String locale = getContext().getResources().getConfiguration().locale.getDisplayCountry();
                // Toque 1 marks a group expansion; child clicks below send 2.
                sendRegisterHistory(2,current.getNombre(),1,locale);
            }
        });

        expandableListViewSexShop.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {
            @Override
            public void onGroupCollapse(int groupPosition) {
                RealmResults<SexShop> listSexShops = myRealm.where(SexShop.class).findAll();
                // Only logs the shop name; a collapse posts no history record.
                Log.d("padre2", listSexShops.get(groupPosition).getNombre());
            }
        });

        expandableListViewSexShop.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                RealmResults<SexShop> listSexShops = myRealm.where(SexShop.class).findAll();
                SexShop current = listSexShops.get(groupPosition);
                Log.d("hijo",current.getNombre());
                String locale = getContext().getResources().getConfiguration().locale.getDisplayCountry();
                sendRegisterHistory(2,current.getNombre(),2,locale);
                // Returning false leaves the click unconsumed so the list's default handling still
                // runs.
                return false;
            }
        });


        return view;
    }

    public void loadSexShops(){

        // Reset on each call, so repeated loads never append to shops parsed earlier.
        sexShops = new RealmList<SexShop>();

        progressBar.setVisibility(View.VISIBLE);
        StringRequest stringRequest = new StringRequest(Request.Method.GET, JSON_URL, new Response.Listener<String>() {
            @Override
            public void onResponse(final String response) {
                // Hidden on both success and error so the spinner never stays up after the request
                // ends.
                progressBar.setVisibility(View.INVISIBLE);
                try {
                    JSONObject obj = new JSONObject(response);

                    // The shop rows are read from the "alumnos" array of the response object.
                    JSONArray sexShopArray = obj.getJSONArray("alumnos");

                    // every row is read first, so a missing key leaves the cached data as it is
                    for (int i = 0; i < sexShopArray.length(); i++) {
                        JSONObject sexShopObject = sexShopArray.getJSONObject(i);
                        // getString throws JSONException for any missing key, which jumps to the
                        // catch below before the cache is touched.
                        SexShop sexShop = new SexShop(
                                sexShopObject.getString("nombre"),
                                sexShopObject.getString("direccionHeader"),
                                sexShopObject.getString("direccion"),
                                sexShopObject.getString("mapDireccion"),
                                sexShopObject.getString("direccion2"),
                                sexShopObject.getString("mapDireccion2"),
                                sexShopObject.getString("horario"),
                                sexShopObject.getString("telefono"),
                                sexShopObject.getString("telefono2"),
                                sexShopObject.getString("telefono3"),
                                sexShopObject.getString("precios"),
                                sexShopObject.getString("web"),
                                sexShopObject.getString("imagen")
                        );
                        sexShops.add(sexShop);
                    }

                    // replace the cached data with the downloaded list
                    myRealm.close();
                    Realm.deleteRealm(myRealm.getConfiguration());
                    RealmConfiguration realmConfiguration1 = new RealmConfiguration.Builder(getActivity())
                            .name("realmName1")
                            .build();
                    // Opening the same name after deletion creates an empty cache that the
                    // transaction below fills.
                    myRealm = Realm.getInstance(realmConfiguration1);

                    myRealm.beginTransaction();

                    for (SexShop sexShop : sexShops) {
                        // createObject must run inside the transaction; each staged shop is copied
                        // field by field into a new managed object.
                        SexShop managedSexShop = myRealm.createObject(SexShop.class);
                        managedSexShop.setNombre(sexShop.getNombre());
                        managedSexShop.setDireccionHeader(sexShop.getDireccionHeader());
                        managedSexShop.setDireccion(sexShop.getDireccion());
                        managedSexShop.setMapDireccion(sexShop.getMapDireccion());
                        managedSexShop.setDireccion2(sexShop.getDireccion2());
                        managedSexShop.setMapDireccion2(sexShop.getMapDireccion2());
                        managedSexShop.setHorario(sexShop.getHorario());
                        managedSexShop.setTelefono(sexShop.getTelefono());
                        managedSexShop.setTelefono2(sexShop.getTelefono2());
                        managedSexShop.setTelefono3(sexShop.getTelefono3());
                        managedSexShop.setPrecios(sexShop.getPrecios());
                        managedSexShop.setWeb(sexShop.getWeb());
                        managedSexShop.setImagen(sexShop.getImagen());
                        Log.d("sierorr", "no pailas");
                    }

                    // Only after commit do queries see the new rows, so the rebinding below comes
                    // after it.
                    myRealm.commitTransaction();

                    RealmResults<SexShop> listSexShops = myRealm.where(SexShop.class).findAll();
                    // A new adapter is needed because the previous one holds results from the
                    // Realm instance closed above.
                    expandableListAdapterSexShop = new CustomExpandableListAdapterSexShop(getActivity().getApplicationContext(), listSexShops);
                    expandableListViewSexShop.setAdapter(expandableListAdapterSexShop);

                } catch (JSONException e) {
                    e.printStackTrace();
                    Log.d("erorr", "no wifi");
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.d("erorr", "no pailas");
                progressBar.setVisibility(View.INVISIBLE);
                // Falls back to the cache, so the screen still lists the last successfully
                // downloaded shops when the network fails.
                RealmResults<SexShop> listSexShops = myRealm.where(SexShop.class).findAll();
                expandableListAdapterSexShop = new CustomExpandableListAdapterSexShop(getActivity().getApplicationContext(), listSexShops);
                expandableListViewSexShop.setAdapter(expandableListAdapterSexShop);

            }
        });

        // the queue also sends the history records; onDestroy cancels this request and stops it
        requestQueue = Volley.newRequestQueue(getActivity().getApplicationContext());
        // Tagging with the fragment lets onDestroy cancel this download with cancelAll(this).
        stringRequest.setTag(this);
        requestQueue.add(stringRequest);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the tagged download so its callbacks never touch views or a closed Realm after
        // the fragment is gone.
        requestQueue.cancelAll(this);
        // Stopping the queue also halts history posts still waiting in it.
        requestQueue.stop();
        myRealm.close();
    }

    public void sendRegisterHistory(final int tipo, final String nombre, final int toque, String locale){
          // Refreshed per call so each record carries the time of its own tap, not the time the
          // view was created.
          fechaSend = DateFormat.format("dd-MM-yyyy HH:mm:ss", new Date()).toString();
          try {
            JSONObject jsonBody = new JSONObject();
            jsonBody.put("tipo", tipo);
            jsonBody.put("nombre", nombre);
            jsonBody.put("fecha", fechaSend);
            jsonBody.put("toque", toque);
            // The device field holds the id, a space and the locale country, for example the id
            // followed by " Colombia".
            jsonBody.put("device",DeviceId + " "+locale);
            final String mRequestBody = jsonBody.toString();

            // Built like the adapter's post, but toque is a number here, while the adapter sends
            // string labels.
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
            }) {
                @Override
                public String getBodyContentType() {
                    return "application/json; charset=utf-8";
                }

                @Override
                public byte[] getBody() throws AuthFailureError {
                    try {
                        return mRequestBody == null ? null : mRequestBody.getBytes("utf-8");
                    } catch (UnsupportedEncodingException uee) {
                        VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", mRequestBody, "utf-8");
                        return null;
                    }
                }

                @Override
                protected Response<String> parseNetworkResponse(NetworkResponse response) {
                    String responseString = "";
                    if (response != null) {
                        responseString = String.valueOf(response.statusCode);
                    }
                    // Only the status code is passed on, so the success log shows a code rather
                    // than the body.
                    return Response.success(responseString, HttpHeaderParser.parseCacheHeaders(response));
                }
            };

            // Uses the queue from loadSexShops; once onDestroy has stopped it, added requests are
            // not sent.
            requestQueue.add(stringRequest);

        } catch (JSONException e) {
            // A failure while building the body drops the record without queuing anything.
            e.printStackTrace();
        }

    }



}
