/*
 * Maps the Motel model onto the "class_Motel" table of a Realm, in which all thirteen fields are
 * string columns. initTable creates the table and its columns when they are missing. validateTable
 * checks an existing table's column count, names and types, then fills the static column indexes
 * that the getters and setters read, so it has to run before any accessor is used. Objects enter
 * the table from a parsed JSONObject, a streaming JsonReader or a copied plain Motel, and each
 * path stores a JSON null or Java null as an empty string. Equality and hashing use the Realm
 * path, table name and row index, not the field values.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.example.josetovar.escapate.Motel.Motel;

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

/**
 * Extends Motel and overrides each accessor so that reads and writes go to the underlying row
 * instead of Java fields; the realm and row fields used here are inherited.
 */
public class MotelRealmProxy extends Motel implements RealmObjectProxy {

    /**
     * Column positions in the table, shared by all instances because they are static. They stay 0
     * until validateTable assigns them by name, so any accessor called before that addresses
     * column 0.
     */
    private static long INDEX_IDMOTEL;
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
    private static long INDEX_IMAGEN;

    /**
     * Field names in the same order as the columns initTable adds; validateTable walks this list
     * to build columnIndices.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("idmotel");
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
        fieldNames.add("Imagen");
        // The wrapper is built over a local list that never escapes, so the contents cannot change
        // after class initialization and callers of getFieldNames cannot modify it.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Name-to-column-index map; it is null until validateTable runs, and each validation replaces
     * it with a new HashMap.
     */
    private static Map<String, Long> columnIndices;

    /**
     * Every getter and setter below follows this pattern: check the owning Realm first, then read
     * or write the string cell at the cached static column index of this object's row.
     */
    @Override
    public String getIdmotel() {
        realm.checkIfValid();
        return row.getString(INDEX_IDMOTEL);
    }

    @Override
    public void setIdmotel(String value) {
        realm.checkIfValid();
        // The value is passed to the row as given; substituting "" for null happens only in the
        // JSON and copy paths, not here.
        row.setString(INDEX_IDMOTEL, value);
    }

    @Override
    public String getNombre() {
        realm.checkIfValid();
        return row.getString(INDEX_NOMBRE);
    }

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
     * Returns the Motel table and adds the thirteen string columns only when the table did not
     * exist yet. An existing table is returned unchanged and unchecked; checking its shape is left
     * to validateTable.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        Table table;
        // getTable is called in both branches; in this branch the returned table has no columns
        // yet, so they are added in FIELD_NAMES order, giving "idmotel" index 0 through "Imagen"
        // index 12.
        if (!transaction.hasTable("class_Motel")) {
            table = transaction.getTable("class_Motel");
            table.addColumn(ColumnType.STRING, "idmotel");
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
            table.addColumn(ColumnType.STRING, "Imagen");
            table.setPrimaryKey("");
        } else {
            table = transaction.getTable("class_Motel");
        }
        return table;
    }

    /**
     * Throws RealmMigrationNeededException, carrying the Realm file path, at the first mismatch it
     * finds: a missing table, a column count other than 13, an expected name with no column, or a
     * column that is not STRING. Along the way it fills columnIndices and the INDEX_ fields. The
     * indexes are assigned before the type checks run, so a type failure still leaves them holding
     * the new values.
     */
    public static void validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_Motel")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The Motel class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_Motel");
        // Requires exactly 13 columns, so a table with 14 columns fails here even if all thirteen
        // expected names are present.
        if (table.getColumnCount() != 13) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 13 but was " + table.getColumnCount());
        }
        Map<String, ColumnType> columnTypes = new HashMap<String, ColumnType>();
        // Column indexes 0 to 12 exist because of the count check just above. The map is keyed by
        // column name and is consulted by the type checks further down.
        for (long i = 0; i < 13; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // A fresh map is built on each call. If a field is missing, the exception leaves
        // columnIndices only partly filled with the names checked before it.
        columnIndices = new HashMap<String, Long>();
        for(String fieldName : getFieldNames()) {
            long index = table.getColumnIndex(fieldName);
            // An index of -1 means the table has no column with this name.
            if (index == -1) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Field '" + fieldName + "' not found for type Motel");
            }
            columnIndices.put(fieldName, index);
        }

        // Looked up again by name rather than read from columnIndices; both give the same value,
        // because every name was already found above.
        INDEX_IDMOTEL = table.getColumnIndex("idmotel");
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
        INDEX_IMAGEN = table.getColumnIndex("Imagen");

        // Each field gets two checks, first presence by name and then type; STRING is the only
        // type accepted for any of the thirteen fields.
        if (!columnTypes.containsKey("idmotel")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'idmotel'");
        }
        // The message names 'String' as the type the model expects for this field.
        if (columnTypes.get("idmotel") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'idmotel'");
        }
        if (!columnTypes.containsKey("nombre")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'nombre'");
        }
        if (columnTypes.get("nombre") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'nombre'");
        }
        if (!columnTypes.containsKey("direccionHeader")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'direccionHeader'");
        }
        if (columnTypes.get("direccionHeader") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'direccionHeader'");
        }
        if (!columnTypes.containsKey("direccion")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'direccion'");
        }
        if (columnTypes.get("direccion") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'direccion'");
        }
        if (!columnTypes.containsKey("mapDireccion")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'mapDireccion'");
        }
        if (columnTypes.get("mapDireccion") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'mapDireccion'");
        }
        if (!columnTypes.containsKey("direccion2")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'direccion2'");
        }
        if (columnTypes.get("direccion2") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'direccion2'");
        }
        if (!columnTypes.containsKey("mapDireccion2")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'mapDireccion2'");
        }
        if (columnTypes.get("mapDireccion2") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'mapDireccion2'");
        }
        if (!columnTypes.containsKey("horario")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'horario'");
        }
        if (columnTypes.get("horario") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'horario'");
        }
        if (!columnTypes.containsKey("telefono")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'telefono'");
        }
        if (columnTypes.get("telefono") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'telefono'");
        }
        if (!columnTypes.containsKey("telefono2")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'telefono2'");
        }
        if (columnTypes.get("telefono2") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'telefono2'");
        }
        if (!columnTypes.containsKey("telefono3")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'telefono3'");
        }
        if (columnTypes.get("telefono3") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'telefono3'");
        }
        if (!columnTypes.containsKey("precios")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'precios'");
        }
        if (columnTypes.get("precios") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'precios'");
        }
        if (!columnTypes.containsKey("Imagen")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'Imagen'");
        }
        if (columnTypes.get("Imagen") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'Imagen'");
        }
    }

    /**
     * Returns the same literal that initTable and validateTable hard-code, so renaming the table
     * means changing all three places.
     */
    public static String getTableName() {
        return "class_Motel";
    }

    /**
     * Returns the shared unmodifiable list, so every caller sees the same instance.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Returns the live static map itself, not a copy; it is null before validateTable has run.
     */
    public static Map<String, Long> getColumnIndices() {
        return columnIndices;
    }

    /**
     * Always inserts a new row and sets only the keys present in the JSON. A present key whose
     * value is null is stored as "", and an absent key leaves that column as createObject
     * initialized it. For example, {"nombre":null,"telefono":"555"} gives nombre "" and telefono
     * "555", and the other eleven columns are untouched. Keys outside the thirteen field names are
     * ignored.
     */
    public static Motel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // The row is created before any field is read, so if a JSONException is thrown partway
        // through, the new row stays in the table with only the fields set before the failure.
        Motel obj = realm.createObject(Motel.class);
        if (json.has("idmotel")) {
            if (json.isNull("idmotel")) {
                obj.setIdmotel("");
            } else {
                obj.setIdmotel(json.getString("idmotel"));
            }
        }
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
     * Reads one JSON object from the stream, which must be positioned at that object's opening
     * brace, and consumes it through the closing brace. Each known name sets its field, a null
     * value becomes "", and any other name is skipped. A name that appears twice is overwritten by
     * its later value. nextString returns a number token in string form but throws
     * IllegalStateException for a boolean, object or array.
     */
    public static Motel createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        Motel obj = realm.createObject(Motel.class);
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("idmotel")) {
                if (reader.peek() == JsonToken.NULL) {
                    obj.setIdmotel("");
                    // The null token still has to be consumed, because otherwise the next nextName
                    // call would find a value instead of a name and throw.
                    reader.skipValue();
                } else {
                    obj.setIdmotel(reader.nextString());
                }
            } else if (name.equals("nombre")) {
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
            } else if (name.equals("Imagen")) {
                if (reader.peek() == JsonToken.NULL) {
                    obj.setImagen("");
                    reader.skipValue();
                } else {
                    obj.setImagen(reader.nextString());
                }
            } else {
                // skipValue also skips a nested object or array as a whole, so unknown keys with
                // structured values do not disturb the loop.
                reader.skipValue();
            }
        }
        // Consumes the closing brace so that the reader is left just past this object, for example
        // at the next element of an enclosing array.
        reader.endObject();
        return obj;
    }

    /**
     * Returns the object itself when it already belongs to a Realm open on the same file, so no
     * duplicate row is made. A null realm field marks an object not yet stored in any Realm, and
     * such an object is always copied.
     */
    public static Motel copyOrUpdate(Realm realm, Motel object, boolean update, Map<RealmObject,RealmObjectProxy> cache) {
        // Compares file paths rather than Realm instances, so two Realm instances opened on the
        // same file count as the same.
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
        return copy(realm, object, update, cache);
    }

    /**
     * Inserts a new row and copies all thirteen fields from the source, writing "" wherever the
     * source returns null. The source is recorded in the cache, mapped to the new row's object,
     * before any field is set. The cast relies on createObject returning an object that implements
     * RealmObjectProxy, as this class does, and would throw ClassCastException otherwise.
     */
    public static Motel copy(Realm realm, Motel newObject, boolean update, Map<RealmObject,RealmObjectProxy> cache) {
        Motel realmObject = realm.createObject(Motel.class);
        cache.put(newObject, (RealmObjectProxy) realmObject);
        // Each getter is called twice, once for the null test and once for the value; a getIdmotel
        // of null stores "", while "M1" stores "M1".
        realmObject.setIdmotel(newObject.getIdmotel() != null ? newObject.getIdmotel() : "");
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
        realmObject.setImagen(newObject.getImagen() != null ? newObject.getImagen() : "");
        return realmObject;
    }

    /**
     * Overwrites all thirteen fields of an existing row from newObject with the same null-to-""
     * rule. Unlike the JSON object path, every column is written, so a field that is null in
     * newObject clears the stored value to "".
     */
    static Motel update(Realm realm, Motel realmObject, Motel newObject, Map<RealmObject, RealmObjectProxy> cache) {
        realmObject.setIdmotel(newObject.getIdmotel() != null ? newObject.getIdmotel() : "");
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
        realmObject.setImagen(newObject.getImagen() != null ? newObject.getImagen() : "");
        return realmObject;
    }

    /**
     * Validity is tested first so that the getters below, which check the Realm on each call, are
     * not reached for an invalid object. A null field appends the text "null" through
     * StringBuilder, giving output such as Motel = [{idmotel:M1},{nombre:null},...].
     */
    @Override
    public String toString() {
        if (!isValid()) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Motel = [");
        stringBuilder.append("{idmotel:");
        stringBuilder.append(getIdmotel());
        stringBuilder.append("}");
        stringBuilder.append(",");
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
        stringBuilder.append("{Imagen:");
        stringBuilder.append(getImagen());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes the object's location rather than its contents, so the hash stays the same when field
     * values change and matches equals, which compares the same three parts.
     */
    @Override
    public int hashCode() {
        String realmName = realm.getPath();
        String tableName = row.getTable().getName();
        long rowIndex = row.getIndex();

        // Uses the usual 17 and 31 combination; a null path or table name contributes 0 instead of
        // throwing.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XOR-ing its high half into its low half; a
        // small index such as 5 has a zero high half and contributes 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Requires the exact same class, so a plain Motel never equals a proxy even when every field
     * matches. Two proxies are equal when their Realm path, table name and row index all match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MotelRealmProxy aMotel = (MotelRealmProxy)o;

        String path = realm.getPath();
        String otherPath = aMotel.realm.getPath();
        // This comparison is null-safe: two null paths count as equal, and a null path never
        // equals a non-null one. The table-name check below follows the same rule.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = row.getTable().getName();
        String otherTableName = aMotel.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Two proxies on the same row compare equal here even if they are separate Java objects.
        if (row.getIndex() != aMotel.row.getIndex()) return false;

        return true;
    }

}
