/*
 * Binds shop records held in a Realm result set to a two-level expandable list, with one group row
 * per shop and exactly one detail row under it. getGroupView draws the shop's name, header
 * address, a remote image and an arrow that reflects the expanded state. getChildView fills the
 * detail row with addresses, phone numbers and hours, hiding the optional second address and extra
 * phones when they are empty strings. Each tap on an address or phone first posts a history record
 * through sendRegisterHistoryT, then opens navigation or the dialer. All history posts share one
 * static Volley queue.
 */
package com.example.josetovar.escapate.Sexshop;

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
import com.squareup.picasso.Picasso;

import io.realm.RealmResults;

import java.io.UnsupportedEncodingException;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomExpandableListAdapterSexShop extends BaseExpandableListAdapter {

    private List_SexShop metho_Sexshop;
    private Context context;
    /**
     * Group positions index straight into these results, so group N is always the Nth shop and
     * getGroupCount is their size.
     */
    private RealmResults<SexShop> listSexShops;
    /**
     * Static, so every adapter instance, including those the fragment recreates after each
     * download, posts through the same queue.
     */
    private static RequestQueue requestQueue;

    /**
     * The fragment passes the application context, which is also what the history queue and the
     * started activities use.
     */
    public CustomExpandableListAdapterSexShop(Context context,
                                              RealmResults<SexShop> listSexShops){
        this.context = context;
        this.listSexShops = listSexShops;

    }

    // This Function used to inflate parent rows view
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        // Looked up by position on every bind rather than cached, because the view may be a
        // recycled row that last showed another shop.
        final SexShop current = listSexShops.get(groupPosition);

     //Inflate  parent layout view
     if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            // Inflated only when the list has no recycled view to offer; a recycled row keeps its
            // old views, so every field below must be overwritten.
            convertView = inflater.inflate(R.layout.list_group_sexshop, null);
            }
       //get views
            TextView title=(TextView) convertView.findViewById(R.id.titlesexshop);
            TextView description=(TextView) convertView.findViewById(R.id.descriptionSexShop);
            final ImageView imagen=(ImageView) convertView.findViewById(R.id.imageviewSexshop);

       //Set values to view
             title.setText(current.getNombre());
             description.setText(current.getDireccionHeader());

            String nombre = current.getImagen();
            // The record holds only the image file name; it is appended to the shop image folder
            // on the backend to form the full URL.
            String urlImage="http://app-backend.example/sexshop/"+nombre;

          // Picasso fetches asynchronously and places the bitmap into the view when ready, so
          // binding is not blocked on the download.
          Picasso.with(context).load(urlImage).into(imagen);

        //Get the view whose image depends on the expanded state
            ImageView rightArrow=(ImageView) convertView.findViewById(R.id.rightArrow);
            // Both branches set the icon because a recycled row would otherwise keep the arrow of
            // whichever group it last showed.
            if(isExpanded)   //if expanded show the red arrow icon
             rightArrow.setImageResource(R.drawable.flecharoja);

         else  //if not expanded show the normal arrow icon
             rightArrow.setImageResource(R.drawable.flecha);

        //Return the parent rows view
        return convertView;
    }

    // This Function used to inflate child rows view
    @Override
    public View getChildView(int groupPosition, final int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {

        // getChildrenCount is always 1, so the child only needs the group position to find which
        // shop's details to show.
        final SexShop current = listSexShops.get(groupPosition);

        //Inflate child rows layout view
        if (convertView == null) {
            LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE );
            convertView = layoutInflater.inflate(R.layout.list_item_sexshop, null);
	    }

            //get views
            TextView direccion1=(TextView) convertView.findViewById(R.id.direccionSexShop);
            TextView direccion2=(TextView) convertView.findViewById(R.id.direccion2SexShop);
            final ImageView imagenDir1=(ImageView) convertView.findViewById(R.id.campodirecion2);

            direccion1.setText(current.getDireccion());
            RelativeLayout relativeLayoutSexshopDireccion1 = (RelativeLayout) convertView.findViewById(R.id.relaviteSexShopDireccion1);
            // A new listener is attached on every bind, replacing the one left by an earlier shop,
            // and it captures the final current record.
            relativeLayoutSexshopDireccion1.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The history record is queued before the intent starts, so the tap is logged
                    // even if no activity can handle the intent.
                    sendRegisterHistoryT(2,current.getNombre(),"3-Dir1");

                    Uri gmmIntentUri = Uri.parse("google.navigation:q="+current.getMapDireccion());
                    Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                    // Required because the activity is started from the application context rather
                    // than an Activity, which Android rejects without a new task.
                    mapIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // Pinning the package keeps the navigation URI from being offered to other
                    // apps through a chooser.
                    mapIntent.setPackage("com.google.android.apps.maps");
                    context.getApplicationContext().startActivity(mapIntent);
                }
            });

            RelativeLayout relativeLayoutSexshopDireccion2 = (RelativeLayout) convertView.findViewById(R.id.relaviteSexShopDireccion2);
            // equals is called on the stored value, so it must be non-null; an empty string means
            // the shop has no second address.
            if((current.getDireccion2()).equals("")){
                relativeLayoutSexshopDireccion2.setVisibility(View.GONE);
            }else{
                // VISIBLE is set explicitly because a recycled row may have been hidden for a
                // previous shop without a second address.
                relativeLayoutSexshopDireccion2.setVisibility(View.VISIBLE);
                direccion2.setText(current.getDireccion2());
            }
            // Attached even when the row is GONE; a hidden view receives no taps, so the listener
            // only matters when an address exists.
            relativeLayoutSexshopDireccion2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sendRegisterHistoryT(2,current.getNombre(),"3-Dir2");
                    Uri gmmIntentUri = Uri.parse("google.navigation:q="+current.getMapDireccion2());
                    Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                    mapIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mapIntent.setPackage("com.google.android.apps.maps");
                    context.getApplicationContext().startActivity(mapIntent);
                }
            });
            TextView telefono1=(TextView) convertView.findViewById(R.id.telefonoSexshop);
            TextView telefono2=(TextView) convertView.findViewById(R.id.telefonoSexshop2);
            TextView telefono3=(TextView) convertView.findViewById(R.id.telefonoSexshop3);
            telefono1.setText(current.getTelefono());

            final RelativeLayout relativeTelefono = (RelativeLayout) convertView.findViewById(R.id.relativetelefono);
            relativeTelefono.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    sendRegisterHistoryT(2,current.getNombre(),"3-Tel1");

                    // ACTION_DIAL only opens the dialer with the number filled in and places no
                    // call, so no call permission is involved.
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setData(Uri.parse("tel:"+current.getTelefono()));
                    context.getApplicationContext().startActivity(intent);
                }
            });

            RelativeLayout relativeTelefono2 = (RelativeLayout) convertView.findViewById(R.id.relativetelefono2);
            // Same empty-string rule as the second address: an empty value hides the row, anything
            // else shows it with the number.
            if((current.getTelefono2()).equals("")){
                relativeTelefono2.setVisibility(View.GONE);
            }else{
                Log.d("dev","entro visible");
                relativeTelefono2.setVisibility(View.VISIBLE);
                telefono2.setText(current.getTelefono2());
            }
            relativeTelefono2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sendRegisterHistoryT(2,current.getNombre(),"3-Tel2");

                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setData(Uri.parse("tel:"+current.getTelefono2()));
                    context.getApplicationContext().startActivity(intent);
                }
            });


            RelativeLayout relativeTelefono3 = (RelativeLayout) convertView.findViewById(R.id.relativetelefono3);
            // The third phone follows the same hide-on-empty rule, so a shop with only one phone
            // shows a single phone row.
            if((current.getTelefono3()).equals("")){
                relativeTelefono3.setVisibility(View.GONE);
            }else{
                relativeTelefono3.setVisibility(View.VISIBLE);
                telefono3.setText(current.getTelefono3());
            }
            relativeTelefono3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sendRegisterHistoryT(2,current.getNombre(),"3-Tel3");

                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setData(Uri.parse("tel:"+current.getTelefono3()));
                    context.getApplicationContext().startActivity(intent);
                }
            });


            TextView horario=(TextView) convertView.findViewById(R.id.horariosexShop);
            horario.setText(current.getHorario());
            return convertView;
        }

        @Override
        public Object getChild(int listPosition, int expandedListPosition) {
            // Returns null because neither the views nor the fragment fetch items through this
            // method; they read the Realm results directly.
            return null;
        }

        @Override
        public long getChildId(int listPosition, int expandedListPosition) {
            // Every child gets the same id, which is enough here since each group has only one
            // child.
            return 1;
        }
        @Override
        public Object getGroup(int listPosition) {
            return null;
        }
        @Override
        public long getGroupId(int listPosition) {
            // Ids are plain positions, which is why hasStableIds below reports false.
            return listPosition;
        }
        @Override
        public int getGroupCount() {
            // Sets the number of group rows; with an empty result set the list shows no rows at
            // all.
            return listSexShops.size();
        }
        @Override
        public int getChildrenCount(int listPosition) {
            // Each shop has exactly one detail row holding all its addresses, phones and hours.
            return 1;
        }
        @Override
        public boolean hasStableIds() {
            return false;
        }
        @Override
        public boolean isChildSelectable(int listPosition, int expandedListPosition) {
            // Returning true keeps the detail row enabled, so the fragment's child click listener
            // can receive taps on it.
            return true;
        }

        /**
         * tipo identifies the section and toque labels which address or phone was tapped, for
         * example "3-Tel2" for the second phone.
         */
        public void sendRegisterHistoryT(final int tipo, final String nombre, final String toque){
            // Formatted as day-month-year with 24-hour time, so each record carries the moment of
            // the tap.
            String fechaSend = DateFormat.format("dd-MM-yyyy HH:mm:ss", new Date()).toString();
            // Tags the record with the device's Android secure id; unlike the fragment's posts, no
            // locale is appended here.
            String DeviceId= Settings.Secure.getString(context.getContentResolver(),
                    Settings.Secure.ANDROID_ID);
            try {
                // one queue, built on the first tap, sends every record
                if (requestQueue == null) {
                    // Created lazily from the context of the first adapter that posts, then reused
                    // by every later adapter.
                    requestQueue = Volley.newRequestQueue(context);
                }
                String URL = "http://app-backend.example/insertar_history.php";
                JSONObject jsonBody = new JSONObject();
                jsonBody.put("tipo", tipo);
                jsonBody.put("nombre", nombre);
                jsonBody.put("fecha", fechaSend);
                jsonBody.put("toque", toque);
                jsonBody.put("device",DeviceId);
                // Serialized once here and captured by getBody, so the same bytes are sent even if
                // Volley retries the request.
                final String mRequestBody = jsonBody.toString();

                StringRequest stringRequest = new StringRequest(Request.Method.POST, URL, new Response.Listener<String>() {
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
                        // Declares JSON so the endpoint reads the body as a JSON document rather
                        // than as form fields.
                        return "application/json; charset=utf-8";
                    }

                    @Override
                    public byte[] getBody() throws AuthFailureError {
                        try {
                            // Encodes the JSON text as UTF-8 to match the charset declared in
                            // getBodyContentType.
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
                            // Only the status code is kept, so onResponse logs for example "200"
                            // instead of the response body.
                            responseString = String.valueOf(response.statusCode);
                        }
                        return Response.success(responseString, HttpHeaderParser.parseCacheHeaders(response));
                    }
                };

                // The request runs asynchronously; results and failures are only written to the
                // log and never reach the caller.
                requestQueue.add(stringRequest);

            } catch (JSONException e) {
                // Thrown only while building the body; the record is then dropped and nothing is
                // queued.
                e.printStackTrace();
            }

        }

    }
