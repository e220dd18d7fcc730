/*
 * Stores a SexShop's thirteen string properties in a row of the Realm table "class_SexShop"
 * instead of in Java fields, reading and writing each one through a static column index. initTable
 * creates that table with thirteen string columns if it is missing. validateTable checks an
 * existing table and fills the static indices, so it must run before any accessor is used. New
 * managed objects are made with realm.createObject and filled from a JSONObject, a streaming
 * JsonReader or another SexShop, and in those paths a JSON null or null source value becomes an
 * empty string. Two proxies are equal when they share the Realm path, table name and row index.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.example.josetovar.escapate.Sexshop.SexShop;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnType;
import io.realm.internal.ImplicitTransaction;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SexShopRealmProxy extends SexShop
    implements RealmObjectProxy {

    /**
     * Column positions of each property in the table. They are static, so every proxy instance
     * shares them. They stay zero until validateTable sets them from the table it opened. The
     * accessors use them without checking, so validation has to come first.
     */
    private static long INDEX_NOMBRE;
    private static long INDEX_DIRECCIONHEADER;
    private static long INDEX_DIRECCION;
    private static long INDEX_MAPDIRECCION;
    private static long INDEX_DIRECCION2;
    private static long INDEX_MAPDIRECCION2;
    private static long INDEX_HORARIO;
    private static long INDEX_TELEFONO;
    private static long INDEX_TELEFONO2;
    private static long INDEX_TELEFONO3;
    private static long INDEX_PRECIOS;
    private static long INDEX_WEB;
    private static long INDEX_IMAGEN;
    /**
     * Maps each name in FIELD_NAMES to its column index. It is null until validateTable builds a
     * fresh map, and getColumnIndices returns this same map.
     */
    private static Map<String, Long> columnIndices;
    /**
     * The thirteen property names in the order initTable creates their columns. validateTable
     * walks this list to find each column. The spellings, including the capital "Imagen", must
     * match the column names and JSON keys used elsewhere in this class exactly.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("nombre");
        fieldNames.add("direccionHeader");
        fieldNames.add("direccion");
        fieldNames.add("mapDireccion");
        fieldNames.add("direccion2");
        fieldNames.add("mapDireccion2");
        fieldNames.add("horario");
        fieldNames.add("telefono");
        fieldNames.add("telefono2");
        fieldNames.add("telefono3");
        fieldNames.add("precios");
        fieldNames.add("web");
        fieldNames.add("Imagen");
        // The list is wrapped as unmodifiable because getFieldNames hands out this same instance,
        // so no caller can reorder or extend it.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Every getter and setter below follows this pattern. First the owning Realm is checked
     * through the inherited realm field, then the inherited row is accessed at the column index
     * that validateTable stored.
     */
    @Override
    public String getNombre() {
        realm.checkIfValid();
        return row.getString(INDEX_NOMBRE);
    }

    /**
     * Writes straight into the stored row rather than into a Java field. The JSON and copy paths
     * in this class turn null into "" before they call the setters.
     */
    @Override
    public void setNombre(String value) {
        realm.checkIfValid();
        row.setString(INDEX_NOMBRE, value);
    }

    @Override
    public String getDireccionHeader() {
        realm.checkIfValid();
        return row.getString(INDEX_DIRECCIONHEADER);
    }

    @Override
    public void setDireccionHeader(String value) {
        realm.checkIfValid();
        row.setString(INDEX_DIRECCIONHEADER, value);
    }

    @Override
    public String getDireccion() {
        realm.checkIfValid();
        return row.getString(INDEX_DIRECCION);
    }

    @Override
    public void setDireccion(String value) {
        realm.checkIfValid();
        row.setString(INDEX_DIRECCION, value);
    }

    @Override
    public String getMapDireccion() {
        realm.checkIfValid();
        return row.getString(INDEX_MAPDIRECCION);
    }

    @Override
    public void setMapDireccion(String value) {
        realm.checkIfValid();
        row.setString(INDEX_MAPDIRECCION, value);
    }

    @Override
    public String getDireccion2() {
        realm.checkIfValid();
        return row.getString(INDEX_DIRECCION2);
    }

    @Override
    public void setDireccion2(String value) {
        realm.checkIfValid();
        row.setString(INDEX_DIRECCION2, value);
    }

    @Override
    public String getMapDireccion2() {
        realm.checkIfValid();
        return row.getString(INDEX_MAPDIRECCION2);
    }

    @Override
    public void setMapDireccion2(String value) {
        realm.checkIfValid();
        row.setString(INDEX_MAPDIRECCION2, value);
    }

    @Override
    public String getHorario() {
        realm.checkIfValid();
        return row.getString(INDEX_HORARIO);
    }

    @Override
    public void setHorario(String value) {
        realm.checkIfValid();
        row.setString(INDEX_HORARIO, value);
    }

    @Override
    public String getTelefono() {
        realm.checkIfValid();
        return row.getString(INDEX_TELEFONO);
    }

    @Override
    public void setTelefono(String value) {
        realm.checkIfValid();
        row.setString(INDEX_TELEFONO, value);
    }

    @Override
    public String getTelefono2() {
        realm.checkIfValid();
        return row.getString(INDEX_TELEFONO2);
    }

    @Override
    public void setTelefono2(String value) {
        realm.checkIfValid();
        row.setString(INDEX_TELEFONO2, value);
    }

    @Override
    public String getTelefono3() {
        realm.checkIfValid();
        return row.getString(INDEX_TELEFONO3);
    }

    @Override
    public void setTelefono3(String value) {
        realm.checkIfValid();
        row.setString(INDEX_TELEFONO3, value);
    }

    @Override
    public String getPrecios() {
        realm.checkIfValid();
        return row.getString(INDEX_PRECIOS);
    }

    @Override
    public void setPrecios(String value) {
        realm.checkIfValid();
        row.setString(INDEX_PRECIOS, value);
    }

    @Override
    public String getWeb() {
        realm.checkIfValid();
        return row.getString(INDEX_WEB);
    }

    @Override
    public void setWeb(String value) {
        realm.checkIfValid();
        row.setString(INDEX_WEB, value);
    }

    /**
     * The property name is "Imagen" with a capital I, unlike the other twelve columns. The index
     * constant and the lookup in validateTable use that exact spelling.
     */
    @Override
    public String getImagen() {
        realm.checkIfValid();
        return row.getString(INDEX_IMAGEN);
    }

    @Override
    public void setImagen(String value) {
        realm.checkIfValid();
        row.setString(INDEX_IMAGEN, value);
    }

    /**
     * Creates the table only when it does not exist yet. The columns are added in FIELD_NAMES
     * order, so a new table has "nombre" at index 0 through "Imagen" at index 12. If the table
     * already exists, it is returned unchanged and no missing columns are added; checking its
     * shape is left to validateTable.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_SexShop")) {
            Table table = transaction.getTable("class_SexShop");
            table.addColumn(ColumnType.STRING, "nombre");
            table.addColumn(ColumnType.STRING, "direccionHeader");
            table.addColumn(ColumnType.STRING, "direccion");
            table.addColumn(ColumnType.STRING, "mapDireccion");
            table.addColumn(ColumnType.STRING, "direccion2");
            table.addColumn(ColumnType.STRING, "mapDireccion2");
            table.addColumn(ColumnType.STRING, "horario");
            table.addColumn(ColumnType.STRING, "telefono");
            table.addColumn(ColumnType.STRING, "telefono2");
            table.addColumn(ColumnType.STRING, "telefono3");
            table.addColumn(ColumnType.STRING, "precios");
            table.addColumn(ColumnType.STRING, "web");
            table.addColumn(ColumnType.STRING, "Imagen");
            table.setPrimaryKey("");
            return table;
        }
        return transaction.getTable("class_SexShop");
    }

    /**
     * Checks that the stored table matches this class and throws RealmMigrationNeededException at
     * the first mismatch. The checks run in this order: the table exists, the column count is
     * exactly thirteen, every field name is found, and every column has the string type. Along the
     * way it fills columnIndices and the INDEX_ fields that the accessors rely on.
     */
    public static void validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_SexShop")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The SexShop class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_SexShop");
        final long columnCount = table.getColumnCount();
        // The count must be exact, so extra columns fail just like missing ones. For example, a
        // table with fourteen columns throws "expected 13 but was 14".
        if (columnCount != 13) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 13 but was " + columnCount);
        }
        // Records the stored type of each of the thirteen columns by name, for the type checks
        // further down.
        Map<String, ColumnType> columnTypes = new HashMap<String, ColumnType>();
        for (long i = 0; i < 13; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // The map is rebuilt on each call. getColumnIndex returns -1 for an unknown name, which is
        // turned into a "not found" exception naming the field.
        columnIndices = new HashMap<String, Long>();
        for (String fieldName : getFieldNames()) {
            long index = table.getColumnIndex(fieldName);
            if (index == -1) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Field '" + fieldName + "' not found for type SexShop");
            }
            columnIndices.put(fieldName, index);
        }
        // Indices are looked up by name, not taken from the FIELD_NAMES order. If a stored table
        // has "web" at column 0, INDEX_WEB becomes 0 and the accessors still reach the right data.
        // These assignments happen before the type checks below, so they are already updated if a
        // later check throws.
        INDEX_NOMBRE = table.getColumnIndex("nombre");
        INDEX_DIRECCIONHEADER = table.getColumnIndex("direccionHeader");
        INDEX_DIRECCION = table.getColumnIndex("direccion");
        INDEX_MAPDIRECCION = table.getColumnIndex("mapDireccion");
        INDEX_DIRECCION2 = table.getColumnIndex("direccion2");
        INDEX_MAPDIRECCION2 = table.getColumnIndex("mapDireccion2");
        INDEX_HORARIO = table.getColumnIndex("horario");
        INDEX_TELEFONO = table.getColumnIndex("telefono");
        INDEX_TELEFONO2 = table.getColumnIndex("telefono2");
        INDEX_TELEFONO3 = table.getColumnIndex("telefono3");
        INDEX_PRECIOS = table.getColumnIndex("precios");
        INDEX_WEB = table.getColumnIndex("web");
        INDEX_IMAGEN = table.getColumnIndex("Imagen");

        // Each of the thirteen fields must be stored as ColumnType.STRING. For example, a
        // "telefono" column stored with another type fails here with a message naming that field.
        if (!columnTypes.containsKey("nombre")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'nombre'");
        } else if (columnTypes.get("nombre") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'nombre'");
        }

        if (!columnTypes.containsKey("direccionHeader")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'direccionHeader'");
        } else if (columnTypes.get("direccionHeader") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'direccionHeader'");
        }

        if (!columnTypes.containsKey("direccion")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'direccion'");
        } else if (columnTypes.get("direccion") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'direccion'");
        }

        if (!columnTypes.containsKey("mapDireccion")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'mapDireccion'");
        } else if (columnTypes.get("mapDireccion") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'mapDireccion'");
        }

        if (!columnTypes.containsKey("direccion2")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'direccion2'");
        } else if (columnTypes.get("direccion2") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'direccion2'");
        }

        if (!columnTypes.containsKey("mapDireccion2")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'mapDireccion2'");
        } else if (columnTypes.get("mapDireccion2") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'mapDireccion2'");
        }

        if (!columnTypes.containsKey("horario")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'horario'");
        } else if (columnTypes.get("horario") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'horario'");
        }

        if (!columnTypes.containsKey("telefono")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'telefono'");
        } else if (columnTypes.get("telefono") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'telefono'");
        }

        if (!columnTypes.containsKey("telefono2")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'telefono2'");
        } else if (columnTypes.get("telefono2") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'telefono2'");
        }

        if (!columnTypes.containsKey("telefono3")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'telefono3'");
        } else if (columnTypes.get("telefono3") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'telefono3'");
        }

        if (!columnTypes.containsKey("precios")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'precios'");
        } else if (columnTypes.get("precios") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'precios'");
        }

        if (!columnTypes.containsKey("web")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'web'");
        } else if (columnTypes.get("web") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'web'");
        }

        if (!columnTypes.containsKey("Imagen")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'Imagen'");
        } else if (columnTypes.get("Imagen") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'Imagen'");
        }
    }

    /**
     * Returns the same table name that initTable and validateTable use.
     */
    public static String getTableName() {
        return "class_SexShop";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Returns null if validateTable has not yet run.
     */
    public static Map<String, Long> getColumnIndices() {
        return columnIndices;
    }

    /**
     * Always adds a new row through realm.createObject before it reads the JSON. A key that is
     * absent leaves its column as the new row had it, and a key whose value is JSON null stores
     * "". For example, {"nombre":null,"web":"x"} gives nombre "", web "x", and the other eleven
     * columns untouched. If json.getString throws partway through, the columns already written
     * stay set on the new row.
     */
    public static com.example.josetovar.escapate.Sexshop.SexShop createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        com.example.josetovar.escapate.Sexshop.SexShop obj = realm.createObject(com.example.josetovar.escapate.Sexshop.SexShop.class);
        if (json.has("nombre")) {
            if (json.isNull("nombre")) {
                obj.setNombre("");
            } else {
                obj.setNombre(json.getString("nombre"));
            }
        }
        if (json.has("direccionHeader")) {
            if (json.isNull("direccionHeader")) {
                obj.setDireccionHeader("");
            } else {
                obj.setDireccionHeader(json.getString("direccionHeader"));
            }
        }
        if (json.has("direccion")) {
            if (json.isNull("direccion")) {
                obj.setDireccion("");
            } else {
                obj.setDireccion(json.getString("direccion"));
            }
        }
        if (json.has("mapDireccion")) {
            if (json.isNull("mapDireccion")) {
                obj.setMapDireccion("");
            } else {
                obj.setMapDireccion(json.getString("mapDireccion"));
            }
        }
        if (json.has("direccion2")) {
            if (json.isNull("direccion2")) {
                obj.setDireccion2("");
            } else {
                obj.setDireccion2(json.getString("direccion2"));
            }
        }
        if (json.has("mapDireccion2")) {
            if (json.isNull("mapDireccion2")) {
                obj.setMapDireccion2("");
            } else {
                obj.setMapDireccion2(json.getString("mapDireccion2"));
            }
        }
        if (json.has("horario")) {
            if (json.isNull("horario")) {
                obj.setHorario("");
            } else {
                obj.setHorario(json.getString("horario"));
            }
        }
        if (json.has("telefono")) {
            if (json.isNull("telefono")) {
                obj.setTelefono("");
            } else {
                obj.setTelefono(json.getString("telefono"));
            }
        }
        if (json.has("telefono2")) {
            if (json.isNull("telefono2")) {
                obj.setTelefono2("");
            } else {
                obj.setTelefono2(json.getString("telefono2"));
            }
        }
        if (json.has("telefono3")) {
            if (json.isNull("telefono3")) {
                obj.setTelefono3("");
            } else {
                obj.setTelefono3(json.getString("telefono3"));
            }
        }
        if (json.has("precios")) {
            if (json.isNull("precios")) {
                obj.setPrecios("");
            } else {
                obj.setPrecios(json.getString("precios"));
            }
        }
        if (json.has("web")) {
            if (json.isNull("web")) {
                obj.setWeb("");
            } else {
                obj.setWeb(json.getString("web"));
            }
        }
        if (json.has("Imagen")) {
            if (json.isNull("Imagen")) {
                obj.setImagen("");
            } else {
                obj.setImagen(json.getString("Imagen"));
            }
        }
        return obj;
    }

    /**
     * The reader must be positioned at the start of a JSON object, which beginObject consumes.
     * Each name is matched against the thirteen property names. For a known name the value is read
     * as a string, or a null token becomes "".
     */
    public static com.example.josetovar.escapate.Sexshop.SexShop createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        com.example.josetovar.escapate.Sexshop.SexShop obj = realm.createObject(com.example.josetovar.escapate.Sexshop.SexShop.class);
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("nombre")) {
                // The null token still has to be consumed. Without skipValue, the next nextName
                // call would find the null value instead of a name.
                if (reader.peek() == JsonToken.NULL) {
                    obj.setNombre("");
                    reader.skipValue();
                } else {
                    obj.setNombre(reader.nextString());
                }
            } else if (name.equals("direccionHeader")) {
                if (reader.peek() == JsonToken.NULL) {
                    obj.setDireccionHeader("");
                    reader.skipValue();
                } else {
                    obj.setDireccionHeader(reader.nextString());
                }
            } else if (name.equals("direccion")) {
                if (reader.peek() == JsonToken.NULL) {
                    obj.setDireccion("");
                    reader.skipValue();
                } else {
                    obj.setDireccion(reader.nextString());
                }
            } else if (name.equals("mapDireccion")) {
                if (reader.peek() == JsonToken.NULL) {
                    obj.setMapDireccion("");
                    reader.skipValue();
                } else {
                    obj.setMapDireccion(reader.nextString());
                }
            } else if (name.equals("direccion2")) {
                if (reader.peek() == JsonToken.NULL) {
                    obj.setDireccion2("");
                    reader.skipValue();
                } else {
                    obj.setDireccion2(reader.nextString());
                }
            } else if (name.equals("mapDireccion2")) {
                if (reader.peek() == JsonToken.NULL) {
                    obj.setMapDireccion2("");
                    reader.skipValue();
                } else {
                    obj.setMapDireccion2(reader.nextString());
                }
            } else if (name.equals("horario")) {
                if (reader.peek() == JsonToken.NULL) {
                    obj.setHorario("");
                    reader.skipValue();
                } else {
                    obj.setHorario(reader.nextString());
                }
            } else if (name.equals("telefono")) {
                if (reader.peek() == JsonToken.NULL) {
                    obj.setTelefono("");
                    reader.skipValue();
                } else {
                    obj.setTelefono(reader.nextString());
                }
            } else if (name.equals("telefono2")) {
                if (reader.peek() == JsonToken.NULL) {
                    obj.setTelefono2("");
                    reader.skipValue();
                } else {
                    obj.setTelefono2(reader.nextString());
                }
            } else if (name.equals("telefono3")) {
                if (reader.peek() == JsonToken.NULL) {
                    obj.setTelefono3("");
                    reader.skipValue();
                } else {
                    obj.setTelefono3(reader.nextString());
                }
            } else if (name.equals("precios")) {
                if (reader.peek() == JsonToken.NULL) {
                    obj.setPrecios("");
                    reader.skipValue();
                } else {
                    obj.setPrecios(reader.nextString());
                }
            } else if (name.equals("web")) {
                if (reader.peek() == JsonToken.NULL) {
                    obj.setWeb("");
                    reader.skipValue();
                } else {
                    obj.setWeb(reader.nextString());
                }
            } else if (name.equals("Imagen")) {
                if (reader.peek() == JsonToken.NULL) {
                    obj.setImagen("");
                    reader.skipValue();
                } else {
                    obj.setImagen(reader.nextString());
                }
            } else {
                // Unknown names are skipped with skipValue, which consumes their whole value,
                // including nested objects or arrays, so the loop stays aligned on names.
                reader.skipValue();
            }
        }
        // Consumes the closing brace, leaving the reader just after this object so a caller can
        // continue with the surrounding JSON.
        reader.endObject();
        return obj;
    }

    /**
     * An object that already belongs to a Realm with the same file path is returned as is, with no
     * new row. Anything else, whether unmanaged or from a Realm at another path, goes through copy
     * and gets a new row here.
     */
    public static com.example.josetovar.escapate.Sexshop.SexShop copyOrUpdate(Realm realm, com.example.josetovar.escapate.Sexshop.SexShop object, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Adds a new row and records the mapping from the source object to the new proxy in cache
     * before filling the columns. The cast works because createObject returns this proxy type.
     * Every property is copied, with null mapped to "", so the new row never receives a null from
     * this path.
     */
    public static com.example.josetovar.escapate.Sexshop.SexShop copy(Realm realm, com.example.josetovar.escapate.Sexshop.SexShop newObject, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        com.example.josetovar.escapate.Sexshop.SexShop realmObject = realm.createObject(com.example.josetovar.escapate.Sexshop.SexShop.class);
        cache.put(newObject, (RealmObjectProxy) realmObject);
        realmObject.setNombre(newObject.getNombre() != null ? newObject.getNombre() : "");
        realmObject.setDireccionHeader(newObject.getDireccionHeader() != null ? newObject.getDireccionHeader() : "");
        realmObject.setDireccion(newObject.getDireccion() != null ? newObject.getDireccion() : "");
        realmObject.setMapDireccion(newObject.getMapDireccion() != null ? newObject.getMapDireccion() : "");
        realmObject.setDireccion2(newObject.getDireccion2() != null ? newObject.getDireccion2() : "");
        realmObject.setMapDireccion2(newObject.getMapDireccion2() != null ? newObject.getMapDireccion2() : "");
        realmObject.setHorario(newObject.getHorario() != null ? newObject.getHorario() : "");
        realmObject.setTelefono(newObject.getTelefono() != null ? newObject.getTelefono() : "");
        realmObject.setTelefono2(newObject.getTelefono2() != null ? newObject.getTelefono2() : "");
        realmObject.setTelefono3(newObject.getTelefono3() != null ? newObject.getTelefono3() : "");
        realmObject.setPrecios(newObject.getPrecios() != null ? newObject.getPrecios() : "");
        realmObject.setWeb(newObject.getWeb() != null ? newObject.getWeb() : "");
        realmObject.setImagen(newObject.getImagen() != null ? newObject.getImagen() : "");
        return realmObject;
    }

    /**
     * Overwrites all thirteen columns of an existing managed object with the values from
     * newObject, again mapping null to "". It returns the same realmObject it was given, not a new
     * row.
     */
    static com.example.josetovar.escapate.Sexshop.SexShop update(Realm realm, com.example.josetovar.escapate.Sexshop.SexShop realmObject, com.example.josetovar.escapate.Sexshop.SexShop newObject, Map<RealmObject, RealmObjectProxy> cache) {
        realmObject.setNombre(newObject.getNombre() != null ? newObject.getNombre() : "");
        realmObject.setDireccionHeader(newObject.getDireccionHeader() != null ? newObject.getDireccionHeader() : "");
        realmObject.setDireccion(newObject.getDireccion() != null ? newObject.getDireccion() : "");
        realmObject.setMapDireccion(newObject.getMapDireccion() != null ? newObject.getMapDireccion() : "");
        realmObject.setDireccion2(newObject.getDireccion2() != null ? newObject.getDireccion2() : "");
        realmObject.setMapDireccion2(newObject.getMapDireccion2() != null ? newObject.getMapDireccion2() : "");
        realmObject.setHorario(newObject.getHorario() != null ? newObject.getHorario() : "");
        realmObject.setTelefono(newObject.getTelefono() != null ? newObject.getTelefono() : "");
        realmObject.setTelefono2(newObject.getTelefono2() != null ? newObject.getTelefono2() : "");
        realmObject.setTelefono3(newObject.getTelefono3() != null ? newObject.getTelefono3() : "");
        realmObject.setPrecios(newObject.getPrecios() != null ? newObject.getPrecios() : "");
        realmObject.setWeb(newObject.getWeb() != null ? newObject.getWeb() : "");
        realmObject.setImagen(newObject.getImagen() != null ? newObject.getImagen() : "");
        return realmObject;
    }

    /**
     * An invalid object gives the fixed text "Invalid object" without touching the row. Otherwise
     * the result looks like "SexShop = [{nombre:A},{direccionHeader:B},...,{Imagen:M}]", with
     * entries separated by commas and no comma after the last one.
     */
    @Override
    public String toString() {
        if (!isValid()) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SexShop = [");
        stringBuilder.append("{nombre:");
        stringBuilder.append(getNombre());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{direccionHeader:");
        stringBuilder.append(getDireccionHeader());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{direccion:");
        stringBuilder.append(getDireccion());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mapDireccion:");
        stringBuilder.append(getMapDireccion());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{direccion2:");
        stringBuilder.append(getDireccion2());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mapDireccion2:");
        stringBuilder.append(getMapDireccion2());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{horario:");
        stringBuilder.append(getHorario());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{telefono:");
        stringBuilder.append(getTelefono());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{telefono2:");
        stringBuilder.append(getTelefono2());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{telefono3:");
        stringBuilder.append(getTelefono3());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{precios:");
        stringBuilder.append(getPrecios());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{web:");
        stringBuilder.append(getWeb());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Imagen:");
        stringBuilder.append(getImagen());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Built from the same three parts that equals compares (Realm path, table name and row index),
     * so equal proxies get equal hashes. The value depends on the row index, so it is tied to the
     * row's current position rather than to its contents.
     */
    @Override
    public int hashCode() {
        String realmName = realm.getPath();
        String tableName = row.getTable().getName();
        long rowIndex = row.getIndex();

        // Uses the usual 17/31 scheme. Each part is multiplied into the running result, and a null
        // name contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XOR-ing its high half onto its low half.
        // Indices below 2^32 keep their value; for example, index 5 contributes 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Needs the exact same runtime class, so an unmanaged SexShop never equals a proxy even if
        // all its values match.
        if (o == null || getClass() != o.getClass()) return false;

        SexShopRealmProxy aSexShop = (SexShopRealmProxy)o;

        String realmName = realm.getPath();
        String otherRealmName = aSexShop.realm.getPath();
        // Realm paths are compared null-safely. Two proxies on different Realm files are never
        // equal, even at the same row index.
        if (realmName != null ? !realmName.equals(otherRealmName) : otherRealmName != null) return false;

        String tableName = row.getTable().getName();
        String otherTableName = aSexShop.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Two distinct proxy instances for the same row of the same table and file count as equal.
        if (row.getIndex() != aSexShop.row.getIndex()) return false;

        return true;
    }

}
