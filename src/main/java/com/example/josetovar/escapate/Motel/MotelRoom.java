/*
 * Shows the rooms of one motel as swipeable detail pages, using a local Realm cache as a fallback
 * when the server can't be reached. onCreate reads the motel id from the launching intent and a
 * saved city, builds the endpoint from them, opens the cache and calls loadRooms. On success,
 * loadRooms replaces the cached rooms with the parsed ones; on a network error it keeps what is
 * cached. Either way it sizes layouts to the room count and attaches a new adapter. The adapter
 * reads the Room at each page index from the Realm, while layouts.length is the page count that
 * the buttons and page listener check. The Realm instance and request queue are shared by the
 * callbacks, so every exit cancels the pending request before closing the Realm.
 */
package com.example.josetovar.escapate.Motel;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.example.josetovar.escapate.PrefManager;
import com.example.josetovar.escapate.R;
import com.squareup.picasso.Picasso;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MotelRoom extends AppCompatActivity {

    private int Position;

    public int getPosition() {
        return Position;
    }

    public void setPosition(int position) {
        Position = position;
    }


    private ViewPager viewPager;
    private MyViewPagerAdapter myViewPagerAdapter;
    private LinearLayout dotsLayout;
    private TextView[] dots;
    private int[] layouts2;
    private Button btnSkip, btnNext;
    private PrefManager prefManager;
    /**
     * Starts as an empty array, so getCount and the Next button see zero pages until a response or
     * error callback resizes it; each entry is the layout inflated for the page at that index.
     */
    private int[] layouts = new int[0];
    /**
     * Opened in onCreate and reopened in onResponse after its file is deleted; the adapter queries
     * it for every page, so it has to stay open while the pager is on screen.
     */
    private Realm myRealm;
    private RequestQueue requestQueue;
    private RealmResults<Room> listRooms;
    /**
     * Motel id taken from the launching intent and appended as the idmotel query parameter without
     * any encoding.
     */
    private String id;



    /**
     * This placeholder is always replaced in onCreate before loadRooms sends the request.
     */
    private String JSON_URL = "http://motel-api.example/obtener_habitacion_id";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Making notification bar transparent
        if (Build.VERSION.SDK_INT >= 21) {
            // These flags let the layout draw under the status bar, which changeStatusBarColor
            // then makes transparent.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }

        setContentView(R.layout.activity_motel_room);



        viewPager = (ViewPager) findViewById(R.id.view_pager);
        dotsLayout = (LinearLayout) findViewById(R.id.layoutDots);
        btnSkip = (Button) findViewById(R.id.btn_skip);
        btnNext = (Button) findViewById(R.id.btn_next);


        // making notification bar transparent
        changeStatusBarColor();

        viewPager.addOnPageChangeListener(viewPagerPageChangeListener);

        btnSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skip steps back one page rather than jumping ahead; on page 0, getItem(-1)
                // returns -1, so the screen closes instead.
                int current = getItem(-1);
                if (current != -1) {
                    viewPager.setCurrentItem(current);
                } else {
                    launchHomeScreen();
                }
            }
        });

        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // checking for last page
                // past the last page the screen is closed
                int current = getItem(+1);
                Log.d("get current", String.valueOf(current));
                // Example: with 3 rooms on page 2, getItem(+1) returns 3, and 3 < 3 fails, so
                // launchHomeScreen runs.
                if (current < layouts.length) {
                    // move to next screen
                    viewPager.setCurrentItem(current);
                } else {
                    launchHomeScreen();
                }
            }
        });
        // getExtras returns null when the intent carries no extras, so any caller must put an "id"
        // string in the intent.
        id = getIntent().getExtras().getString("id");
        Log.d("Room id" ,  id);
        //-------------------- Funciones necesarias para la query con el id de la ciudad-----------------------------/------
        SharedPreferences preferences5=this.getApplication().getSharedPreferences("MyPreferencesCity", Context.MODE_PRIVATE);
        // "Nuevo" is the default when no city was saved, and it selects the same endpoint as
        // "IBAGUE"; the check is case-sensitive. Any other saved value C is spliced into the
        // script name, giving obtener_habitacion_id_C.php?idmotel= followed by the id.
        String saveCity = preferences5.getString("ciudadSelecionada", "Nuevo");
        if(saveCity.equals("IBAGUE")){
            JSON_URL = "http://motel-api.example/obtener_habitacion_id_ibague.php?idmotel="+id;
        }else if (saveCity.equals("Nuevo")){
            JSON_URL = "http://motel-api.example/obtener_habitacion_id_ibague.php?idmotel="+id;

        }
        else{
            JSON_URL = "http://motel-api.example/obtener_habitacion_id_"+saveCity+".php?idmotel="+id;
        }
        Log.d("url_debug",JSON_URL);
        // The name matches the configuration rebuilt in onResponse, so both open one cache file.
        // deleteRealmIfMigrationNeeded drops the cache instead of failing when the stored schema
        // no longer matches.
        RealmConfiguration realmConfiguration2 = new RealmConfiguration.Builder(this).name("realmName3jt").deleteRealmIfMigrationNeeded().build();
        myRealm = Realm.getInstance(realmConfiguration2);
        // Runs only after the Realm is open, because both callbacks read from it.
        loadRooms();
    }
    public void loadRooms() {

        // Sends a GET to whichever JSON_URL onCreate built; the whole body arrives as one string.
        StringRequest stringRequest = new StringRequest(Request.Method.GET, JSON_URL,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        try {
                            //creating a json object from the response
                            JSONObject jsonObject = new JSONObject(response);
                            //getting the room array from json object
                            JSONArray roomArray = jsonObject.getJSONArray("alumno");
                            // Every room is parsed into a plain object before the cache is
                            // touched, so the cache is replaced only once the whole array has
                            // parsed.
                            List<Room> rooms = new ArrayList<>();
                            for (int i = 0; i < roomArray.length(); i++) {
                                //getting the json object of the particular index inside the array
                                JSONObject roomObject = roomArray.getJSONObject(i);
                                // Every field is read with getString, so a missing key throws
                                // JSONException. With Android's org.json, a JSON null comes back
                                // as the text "null", which is the string the image check in the
                                // adapter tests for.
                                Room room = new Room(
                                        roomObject.getString("idhabitacion"),
                                        roomObject.getString("nombre"),
                                        roomObject.getString("descripcion"),
                                        roomObject.getString("tv"),
                                        roomObject.getString("musica"),
                                        roomObject.getString("air"),
                                        roomObject.getString("bano"),
                                        roomObject.getString("imagen")
                                );
                                rooms.add(room);
                            }


                            // Closing and deleting the Realm file throws away every Room cached by
                            // an earlier response before the new rows are written. The cache
                            // therefore only ever holds the rooms of the last successful request.
                            // If the response has no "alumno" array, or a room lacks a key,
                            // getJSONArray or getString throws before this point and the old cache
                            // is kept.
                            myRealm.close();
                            Realm.deleteRealm(myRealm.getConfiguration());
                            // Rebuilt with the same name because the old instance was closed and
                            // its file deleted; this configuration omits
                            // deleteRealmIfMigrationNeeded.
                            RealmConfiguration realmConfiguration2 = new RealmConfiguration.Builder(getApplicationContext()).name("realmName3jt").build();
                            myRealm = Realm.getInstance(realmConfiguration2);
                            //now looping through all the elements of the json array
                            myRealm.beginTransaction();
                            for (Room room : rooms) {
                                // createObject returns a Realm-managed Room, and the eight setters
                                // copy each parsed value into it, since the parsed objects
                                // themselves are never stored.
                                Room managedRoom = myRealm.createObject(Room.class);
                                managedRoom.setIdhabitacion(room.getIdhabitacion());
                                managedRoom.setNombre(room.getNombre());
                                managedRoom.setDescripcion(room.getDescripcion());
                                managedRoom.setTv(room.getTv());
                                managedRoom.setMusic(room.getMusic());
                                managedRoom.setAir(room.getAir());
                                managedRoom.setBano(room.getBano());
                                managedRoom.setImagen(room.getImagen());
                                Log.d("no error", "no pailas");
                            }
                            myRealm.commitTransaction();
                            // This local shadows the field of the same name; its size is the only
                            // thing used here.
                            RealmResults<Room> listRooms = myRealm.where(Room.class).findAll();

                            // One entry per room, all the same layout. For example, 4 rooms give a
                            // 4-element array of detail_product and 4 pages.
                            layouts = new int[listRooms.size()];
                            for (int i = 0; i < layouts.length; i++) {
                                layouts[i] = R.layout.detail_product;
                            }
                            // Setting a new adapter makes the pager rebuild its pages for the new
                            // count.
                            myViewPagerAdapter = new MyViewPagerAdapter();
                            viewPager.setAdapter(myViewPagerAdapter);
                            Log.d("tamaño", String.valueOf(listRooms.size()));

                        } catch (JSONException e) {
                            // On a parse error the cache, layouts and the pager are left as they
                            // were.
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.d("si erorr", "no pailas");
                        // The pages come from the rooms cached by the last successful response;
                        // with an empty cache the adapter gets zero pages.
                        RealmResults<Room> listRooms = myRealm.where(Room.class).findAll();
                        // Until one of these callbacks runs, layouts is empty, so Next closes
                        // the screen.
                        layouts = new int[listRooms.size()];
                        for (int i = 0; i < layouts.length; i++) {
                            layouts[i] = R.layout.detail_product;
                        }
                        myViewPagerAdapter = new MyViewPagerAdapter();
                        viewPager.setAdapter(myViewPagerAdapter);
                        Log.d("tamaño", String.valueOf(listRooms.size()));
                    }
                });
        // The request is cancelled wherever myRealm is closed, and the queue is stopped in
        // onDestroy. Callbacks run on the main thread, which is required because they touch the
        // Realm instance and the views opened there.
        requestQueue = Volley.newRequestQueue(getApplicationContext());
        // Tagging with the activity lets cancelAll(this) in each exit path remove exactly this
        // request.
        stringRequest.setTag(this);
        requestQueue.add(stringRequest);
    }

    private int getItem(int i) {
        // Current page plus an offset, with no clamping, so the result can be -1 or
        // layouts.length; the click handlers test for both.
        return viewPager.getCurrentItem() + i;
    }

    @Override
    public void onBackPressed() {
        // Cancelling first keeps a late callback from querying the Realm that the next line
        // closes.
        requestQueue.cancelAll(this);
        myRealm.close();
        finish();
    }

    /**
     * Reached when Skip is pressed on the first page or Next is pressed past the last page.
     */
    private void launchHomeScreen() {
        requestQueue.cancelAll(this);
        myRealm.close();
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        requestQueue.cancelAll(this);
        // stop also ends the dispatcher threads of the queue created in loadRooms.
        requestQueue.stop();
        myRealm.close();
    }

    //  viewpager change listener
    ViewPager.OnPageChangeListener viewPagerPageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Example: with 3 rooms, selecting page 2 sets the Start text, and pages 0 and 1
            // restore the Next text and show Skip. This listener never hides Skip.
            if (position == layouts.length - 1) {
                // last page
                btnNext.setText(getString(R.string.start));
            } else {
                // still pages are left
                btnNext.setText(getString(R.string.next));
                btnSkip.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    /**
     * Making notification bar transparent
     */
    private void changeStatusBarColor() {
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            // The window must draw the system bar backgrounds for setStatusBarColor to have any
            // effect.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    /**
     * An inner class, so it reads the activity's layouts and myRealm fields directly; the page
     * count and each page's data are looked up again on every call.
     */
    public class MyViewPagerAdapter extends PagerAdapter {
        private LayoutInflater layoutInflater;

        public MyViewPagerAdapter() {
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // Queries every room again for each page. get(position) stays in range because layouts
            // was sized from the count of this same query.
            RealmResults<Room> listRooms = myRealm.where(Room.class).findAll();
            Room current = listRooms.get(position);
            Log.d("primero", listRooms.toString());
            Log.d("primero 2", current.getNombre());
            Log.d("primero 3", String.valueOf(layouts[position]));

            TextView detail_descript, detail_bed, detail_music, detail_tv, detail_air, detail_bano;
            // Inflated without attaching, because the view is added to the container below.
            View view = layoutInflater.inflate(layouts[position], container, false);
            // The seven branches differ only in that position 1 sets a placeholder image; the
            // last one fills the pages of the seventh room and every room after it.
            if (position == 0) {
                detail_descript = (TextView) view.findViewById(R.id.nameRoom);
                detail_bed = (TextView) view.findViewById(R.id.detail_bed);
                detail_tv = (TextView) view.findViewById(R.id.tvRoom);
                detail_music = (TextView) view.findViewById(R.id.musicRoom);
                detail_air = (TextView) view.findViewById(R.id.airRoom);
                detail_bano = (TextView) view.findViewById(R.id.banoRom);
                ImageView imagenRoomMotel =(ImageView) view.findViewById(R.id.imageRoomMotel);
                String nombre = current.getImagen();
                // When the server sent no image, the load is skipped and the ImageView keeps
                // whatever its layout defines.
                if (!nombre.equals("null")){
                    // The stored file name is appended to a fixed folder path; for example, a name
                    // a.jpg loads .../Motel/Habitacion/a.jpg.
                    String urlImage = "http://motel-api.example/Motel/Habitacion/"+nombre;
                    Log.d("url",urlImage);
                    Picasso.with(getApplicationContext()).load(urlImage).into(imagenRoomMotel);
                }
                detail_descript.setText(current.getNombre());
                detail_bed.setText(current.getDescripcion());
                detail_tv.setText(current.getTv());
                detail_music.setText(current.getMusic());
                detail_air.setText(current.getAir());
                detail_bano.setText(current.getBano());
            } else if (position == 1) {
                detail_descript = (TextView) view.findViewById(R.id.nameRoom);
                detail_bed = (TextView) view.findViewById(R.id.detail_bed);
                detail_tv = (TextView) view.findViewById(R.id.tvRoom);
                detail_music = (TextView) view.findViewById(R.id.musicRoom);
                detail_air = (TextView) view.findViewById(R.id.airRoom);
                detail_bano = (TextView) view.findViewById(R.id.banoRom);
                ImageView imagenRoomMotel =(ImageView) view.findViewById(R.id.imageRoomMotel);
                String nombre = current.getImagen();
                if (!nombre.equals("null")){
                    String urlImage = "http://motel-api.example/Motel/Habitacion/"+nombre;
                    Log.d("url",urlImage);
                    // The notimage drawable is shown while the download is running.
                    Picasso.with(getApplicationContext()).load(urlImage).placeholder(R.drawable.notimage).into(imagenRoomMotel);
                }
                detail_descript.setText(current.getNombre());
                detail_bed.setText(current.getDescripcion());
                detail_tv.setText(current.getTv());
                detail_music.setText(current.getMusic());
                detail_air.setText(current.getAir());
                detail_bano.setText(current.getBano());
            }else if (position == 2) {
                detail_descript = (TextView) view.findViewById(R.id.nameRoom);
                detail_bed = (TextView) view.findViewById(R.id.detail_bed);
                detail_tv = (TextView) view.findViewById(R.id.tvRoom);
                detail_music = (TextView) view.findViewById(R.id.musicRoom);
                detail_air = (TextView) view.findViewById(R.id.airRoom);
                detail_bano = (TextView) view.findViewById(R.id.banoRom);
                ImageView imagenRoomMotel =(ImageView) view.findViewById(R.id.imageRoomMotel);
                String nombre = current.getImagen();
                if (!nombre.equals("null")){
                    String urlImage = "http://motel-api.example/Motel/Habitacion/"+nombre;
                    Log.d("url",urlImage);
                    Picasso.with(getApplicationContext()).load(urlImage).into(imagenRoomMotel);
                }
                detail_descript.setText(current.getNombre());
                detail_bed.setText(current.getDescripcion());
                detail_tv.setText(current.getTv());
                detail_music.setText(current.getMusic());
                detail_air.setText(current.getAir());
                detail_bano.setText(current.getBano());
            }else if (position == 3) {
                detail_descript = (TextView) view.findViewById(R.id.nameRoom);
                detail_bed = (TextView) view.findViewById(R.id.detail_bed);
                detail_tv = (TextView) view.findViewById(R.id.tvRoom);
                detail_music = (TextView) view.findViewById(R.id.musicRoom);
                detail_air = (TextView) view.findViewById(R.id.airRoom);
                detail_bano = (TextView) view.findViewById(R.id.banoRom);
                ImageView imagenRoomMotel =(ImageView) view.findViewById(R.id.imageRoomMotel);
                String nombre = current.getImagen();
                if (!nombre.equals("null")){
                    String urlImage = "http://motel-api.example/Motel/Habitacion/"+nombre;
                    Log.d("url",urlImage);
                    Picasso.with(getApplicationContext()).load(urlImage).into(imagenRoomMotel);
                }
                detail_descript.setText(current.getNombre());
                detail_bed.setText(current.getDescripcion());
                detail_tv.setText(current.getTv());
                detail_music.setText(current.getMusic());
                detail_air.setText(current.getAir());
                detail_bano.setText(current.getBano());
            }else if (position == 4) {
                detail_descript = (TextView) view.findViewById(R.id.nameRoom);
                detail_bed = (TextView) view.findViewById(R.id.detail_bed);
                detail_tv = (TextView) view.findViewById(R.id.tvRoom);
                detail_music = (TextView) view.findViewById(R.id.musicRoom);
                detail_air = (TextView) view.findViewById(R.id.airRoom);
                detail_bano = (TextView) view.findViewById(R.id.banoRom);
                ImageView imagenRoomMotel =(ImageView) view.findViewById(R.id.imageRoomMotel);
                String nombre = current.getImagen();
                if (!nombre.equals("null")){
                    String urlImage = "http://motel-api.example/Motel/Habitacion/"+nombre;
                    Log.d("url",urlImage);
                    Picasso.with(getApplicationContext()).load(urlImage).into(imagenRoomMotel);
                }
                detail_descript.setText(current.getNombre());
                detail_bed.setText(current.getDescripcion());
                detail_tv.setText(current.getTv());
                detail_music.setText(current.getMusic());
                detail_air.setText(current.getAir());
                detail_bano.setText(current.getBano());
            }else if (position == 5) {
                detail_descript = (TextView) view.findViewById(R.id.nameRoom);
                detail_bed = (TextView) view.findViewById(R.id.detail_bed);
                detail_tv = (TextView) view.findViewById(R.id.tvRoom);
                detail_music = (TextView) view.findViewById(R.id.musicRoom);
                detail_air = (TextView) view.findViewById(R.id.airRoom);
                detail_bano = (TextView) view.findViewById(R.id.banoRom);
                ImageView imagenRoomMotel =(ImageView) view.findViewById(R.id.imageRoomMotel);
                String nombre = current.getImagen();
                if (!nombre.equals("null")){
                    String urlImage = "http://motel-api.example/Motel/Habitacion/"+nombre;
                    Log.d("url",urlImage);
                    Picasso.with(getApplicationContext()).load(urlImage).into(imagenRoomMotel);
                }
                detail_descript.setText(current.getNombre());
                detail_bed.setText(current.getDescripcion());
                detail_tv.setText(current.getTv());
                detail_music.setText(current.getMusic());
                detail_air.setText(current.getAir());
                detail_bano.setText(current.getBano());
            }else {
                detail_descript = (TextView) view.findViewById(R.id.nameRoom);
                detail_bed = (TextView) view.findViewById(R.id.detail_bed);
                detail_tv = (TextView) view.findViewById(R.id.tvRoom);
                detail_music = (TextView) view.findViewById(R.id.musicRoom);
                detail_air = (TextView) view.findViewById(R.id.airRoom);
                detail_bano = (TextView) view.findViewById(R.id.banoRom);
                ImageView imagenRoomMotel =(ImageView) view.findViewById(R.id.imageRoomMotel);
                String nombre = current.getImagen();
                if (!nombre.equals("null")){
                    String urlImage = "http://motel-api.example/Motel/Habitacion/"+nombre;
                    Log.d("url",urlImage);
                    Picasso.with(getApplicationContext()).load(urlImage).into(imagenRoomMotel);
                }
                detail_descript.setText(current.getNombre());
                detail_bed.setText(current.getDescripcion());
                detail_tv.setText(current.getTv());
                detail_music.setText(current.getMusic());
                detail_air.setText(current.getAir());
                detail_bano.setText(current.getBano());
            }

            // The pager requires instantiateItem to add the view itself. Returning that view as
            // the page key is what the identity check in isViewFromObject relies on.
            container.addView(view);

            return view;
        }

        @Override
        public int getCount() {
            // Reads the field on every call, so the page count follows whatever array the
            // callbacks last assigned.
            return layouts.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object obj) {
            // The key returned by instantiateItem is the view itself, so identity is enough to
            // match them.
            return view == obj;
        }


        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            View view = (View) object;
            // Removes the view that instantiateItem added for this page; a new one is inflated if
            // the page comes back.
            container.removeView(view);
        }
    }
}
