/*
 * Adapts a Realm result list of Motel records to an expandable list, with one group per motel and
 * exactly one detail child. Group rows show the name, a header address, a remote image loaded by
 * Picasso and an arrow that follows the expanded state. The child row shows addresses, phone
 * numbers, the price and a rooms button. Address and phone taps first record a history entry
 * through sendRegisterHistoryT, a JSON POST on a static Volley queue, then start navigation or the
 * dialer. The rooms button shows a loaded interstitial ad or opens MotelRoom through
 * SendViewMotelRoom directly.
 */
package com.example.josetovar.escapate.Motel;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.squareup.picasso.Picasso;

import io.realm.RealmResults;

import java.io.UnsupportedEncodingException;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomExpandableListAdapter extends BaseExpandableListAdapter {

    private Context context;
    /**
     * Backs both the group count and every lookup: group position i shows item i, and its one
     * child is built from the same item.
     */
    private RealmResults<Motel> listMotels;

    private MotelRoom motelRoom;

    // One queue sends the history records of every tap.
    private static RequestQueue requestQueue;


    /**
     * The context is used to inflate rows, create ads, build the request queue, read the device id
     * and start activities.
     */
    public CustomExpandableListAdapter(Context context, RealmResults<Motel> listMotels) {
        this.context = context;
        this.listMotels = listMotels;
    }

    @Override
    public Object getChild(int listPosition, int expandedListPosition) {
        // Child data is read directly from listMotels in getChildView, so no child object is
        // returned.
        return null;
    }

    @Override
    public long getChildId(int listPosition, int expandedListPosition) {
        // Every group has exactly one child, so a constant id is enough.
        return 1;
    }

    /**
     * Builds the single detail row for a group and ignores expandedListPosition. Each call
     * re-binds every text, visibility and listener on the row, so a recycled view never keeps the
     * previous motel's values.
     */
    @Override
    public View getChildView(int listPosition, final int expandedListPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        //Presentar vista anexa al motel
        final Motel current = listMotels.get(listPosition);

        // Reuses the row view the list passes back, or otherwise inflates a new one without a
        // parent.
        if (convertView == null) {
            LayoutInflater layoutInflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = layoutInflater.inflate(R.layout.list_item_motel, null);
        }

        TextView direccion1 = (TextView)convertView.findViewById(R.id.direccion1motel);
        final TextView direccion2 = (TextView)convertView.findViewById(R.id.direccion2motel);
        ImageView campoBlnaco = (ImageView) convertView.findViewById(R.id.campodirecion2motel);

        direccion1.setText(current.getDireccion());

        RelativeLayout RelativeLayoutMotelDireccion1 = (RelativeLayout)convertView.findViewById(R.id.relavitemotelDireccion1);
        RelativeLayoutMotelDireccion1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap first queues a history record of type 1 with the motel name and a tag
                // naming the tapped field, then opens the target.
                sendRegisterHistoryT(1,current.getNombre(), "3-Dir1");
                // Starts Google Maps navigation to the map address, and setPackage limits the
                // intent to that app. FLAG_ACTIVITY_NEW_TASK is needed because the application
                // context is not an activity.
                Uri gmmIntentUri = Uri.parse("google.navigation:q=" + current.getMapDireccion());
                Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                mapIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mapIntent.setPackage("com.google.android.apps.maps");
                context.getApplicationContext().startActivity(mapIntent);
            }
        });

        //Mandamos a traer el layout
        RelativeLayout RelativeLayoutMotelDireccion2 = (RelativeLayout)convertView.findViewById(R.id.relavitemotelDireccion2);
        //Comprobar si el valor llega null
        if(current.getDireccion2().equals("null")) {
            // The second address is hidden when its text is the literal string "null". The row
            // keeps its listener, but a gone view cannot be tapped.
            RelativeLayoutMotelDireccion2.setVisibility(View.GONE);
        } else {
            RelativeLayoutMotelDireccion2.setVisibility(View.VISIBLE);
            direccion2.setText(current.getDireccion2());
        }
        RelativeLayoutMotelDireccion2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendRegisterHistoryT(1,current.getNombre(), "3-Dir2");

                Uri gmmIntentUri = Uri.parse("google.navigation:q=" + current.getMapDireccion2());

                Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                mapIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mapIntent.setPackage("com.google.android.apps.maps");
                context.getApplicationContext().startActivity(mapIntent);
            }
        });



        //Traemos los numeros telefonos MOTEL
        TextView motelTelefono1 = (TextView)convertView.findViewById(R.id.telefonoMotel1);
        final TextView motelTelefono2 = (TextView) convertView.findViewById(R.id.telefonoMotel2);
        final TextView motelTelefono3 = (TextView) convertView.findViewById(R.id.telefonoMotel3);

        motelTelefono1.setText(current.getTelefono());

        //Llamada telefonica
        RelativeLayout RelativeTelefono1 = (RelativeLayout)convertView.findViewById(R.id.relativetelefonoMotel1);
        RelativeTelefono1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendRegisterHistoryT(1, current.getNombre(), "3-Tel1");
                // ACTION_DIAL only pre-fills the dialer with the number; the user still places the
                // call.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setData(Uri.parse("tel:" + current.getTelefono()));
                context.getApplicationContext().startActivity(intent);

            }
        });
        RelativeLayout RelativeTelefono2 = (RelativeLayout)convertView.findViewById(R.id.relativetelefonoMotel2);
        //Comprobar si el valor llega null
        if(current.getTelefono2().equals("null")) {
            // Uses the same literal "null" rule as the second address, for the second phone number
            // and likewise the third.
            RelativeTelefono2.setVisibility(View.GONE);
        } else {
            RelativeTelefono2.setVisibility(View.VISIBLE);
            motelTelefono2.setText(current.getTelefono2());
        }
        RelativeTelefono2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendRegisterHistoryT(1,current.getNombre(), "3-Tel2");

                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setData(Uri.parse("tel:" + current.getTelefono2()));
                context.getApplicationContext().startActivity(intent);

            }
        });
        RelativeLayout RelativeTelefono3 = (RelativeLayout)convertView.findViewById(R.id.relativetelefonoMotel3);
        //Comprobar si el valor llega null
        if(current.getTelefono3().equals("null")) {
            RelativeTelefono3.setVisibility(View.GONE);
        } else {
            RelativeTelefono3.setVisibility(View.VISIBLE);
            motelTelefono3.setText(current.getTelefono3());
        }
        RelativeTelefono3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendRegisterHistoryT(1, current.getNombre(), "3-Tel3");

                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setData(Uri.parse("tel:" + current.getTelefono3()));
                context.getApplicationContext().startActivity(intent);

            }
        });

        //Este permite el acceso a la pubNet
        //Se reclama el objeto de tipo interstitialad
        // One ad per row, so that closing it opens this row's motel.
        final InterstitialAd mInterstitialAd = new InterstitialAd(context);
        // A new ad is created and a load started on every bind, so its listener captures this
        // row's motel.
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Cuando el anuncio este cerrado se vuelvo a cargar
                // Para tener un anuncio listo en su proxima invocacion.
                SendViewMotelRoom(current);
                // Reloading after each close keeps an ad ready if the button is tapped again.
                mInterstitialAd.loadAd((new AdRequest.Builder()).build());
            }
        });

        Button buttonRoom = (Button)convertView.findViewById(R.id.buttonRoom);
        Log.d("luis mora 2",current.getIdmotel());
        //Plenitud VIP
        if(current.getNombre().equals("Plenitud VIP")) {
            // The rooms button is hidden only for the motel whose name equals "Plenitud VIP"
            // exactly; every other motel shows it.
            buttonRoom.setVisibility(View.GONE);
        } else {
            buttonRoom.setVisibility(View.VISIBLE);
        }
        buttonRoom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the ad has not finished loading, the rooms screen opens at once instead of
                // waiting. When the ad does show, onAdClosed opens it.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    SendViewMotelRoom(current);
                }
            }
        });

            //Precio motel
        TextView precios = (TextView)convertView.findViewById(R.id.precio);
        // The price is shown as the stored text, with no formatting.
        precios.setText(current.getPrecios());




        //Termina de ver views anexas al motel
        return convertView;
    }

    @Override
    public int getChildrenCount(int listPosition) {
        // Every group expands to exactly one detail row.
        return 1;
    }

    @Override
    public Object getGroup(int listPosition) {
        // Group data is read from listMotels in getGroupView instead.
        return null;
    }

    @Override
    public int getGroupCount() {
        return listMotels.size();
    }

    @Override
    public long getGroupId(int listPosition) {
        // The position doubles as the id, and since hasStableIds returns false the list does not
        // expect ids to stay with items.
        return listPosition;
    }

    @Override
    public View getGroupView(int listPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        //Listar Hoteles
        Motel current = listMotels.get(listPosition);
        // Recycles the header view in the same way as the child row.
        if (convertView == null) {
            LayoutInflater layoutInflater = (LayoutInflater) this.context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = layoutInflater.inflate(R.layout.list_group_motel, null);
        }
        TextView listTitle = (TextView) convertView.findViewById(R.id.listTitle);
        TextView listTitleDescription = (TextView) convertView.findViewById(R.id.lblListDescription);
        ImageView imagen = (ImageView) convertView.findViewById(R.id.placeImageView);

        listTitle.setText(current.getNombre());
        listTitleDescription.setText(current.getDireccionHeader());

        Log.d("luis mora",current.getIdmotel());

        String i = current.getImagen();

        // Appends the record's image name to the fixed base path. Picasso loads the image
        // asynchronously and, on a recycled row, replaces the earlier request for the same
        // ImageView.
        String url_img_detail = "http://city-guide.example/Motel/"+i;
        Picasso.with(context).load(url_img_detail).into(imagen);

        ImageView imgIcon = (ImageView) convertView.findViewById(R.id.rightArrow);
        // Shows the red arrow when the group is expanded and the plain one when collapsed, set on
        // each call because the view may be recycled.
        if (isExpanded) {
            imgIcon.setImageResource(R.drawable.flecharoja);
        } else {
            imgIcon.setImageResource(R.drawable.flecha);
        }


        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int listPosition, int expandedListPosition) {
        return true;
    }

    /**
     * Posts one tap record as JSON: the type, the motel name, the local time formatted as
     * day-month-year with 24-hour time, the tap tag such as "3-Tel2" and the device's ANDROID_ID.
     * The call returns once the request is queued, and the reply or any error is only logged.
     */
    public void sendRegisterHistoryT(int tipo, final String nombre, final String toque){

        String fechaSend = DateFormat.format("dd-MM-yyyy HH:mm:ss", new Date()).toString();

        final String DeviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);

        try {
            // The queue is built on the first tap and kept for the app's life.
            if (requestQueue == null) {
                requestQueue = Volley.newRequestQueue(context);
            }
            String URL = "http://city-guide.example/insertar_history.php";
            JSONObject jsonBody = new JSONObject();
            jsonBody.put("tipo", tipo);
            jsonBody.put("nombre", nombre);
            jsonBody.put("fecha", fechaSend);
            jsonBody.put("toque",toque);
            jsonBody.put("device",DeviceId);

            // Built once and captured by the anonymous request, which reads it in getBody.
            final String mRequestBody = jsonBody.toString();



            StringRequest stringRequest = new StringRequest(Request.Method.POST, URL, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    Log.i("LOG_VOLLEY", response);
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    Log.e("LOG_VOLLEY", error.toString() );
                }
            }) {
                @Override
                public String getBodyContentType() {
                    // Declares the body as UTF-8 JSON, matching the bytes getBody returns.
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
                    return Response.success(responseString, HttpHeaderParser.parseCacheHeaders(response));
                }
            };


            requestQueue.add(stringRequest);

        } catch (JSONException e) {
            // If building the JSON fails nothing is queued, and the caller's tap still goes on to
            // open its target.
            e.printStackTrace();
        }
    }

    /**
     * Opens MotelRoom with the motel id in the extra "id". It is called directly from the rooms
     * button or from onAdClosed.
     */
    public void SendViewMotelRoom(Motel motel){
        Intent myactivity = new Intent(context.getApplicationContext(), MotelRoom.class);
        myactivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Log.d("mora luis",motel.getIdmotel());
        myactivity.putExtra("id",motel.getIdmotel());

        context.getApplicationContext().startActivity(myactivity);
    }

}
