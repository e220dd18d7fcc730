/*
 * Backs a Room with a row of the class_Room table: the eight getters and setters overridden here
 * read or write one string column of that row instead of a Java field. validateTable checks that
 * the stored table has exactly the eight expected string columns and fills the static column
 * indices that every accessor uses, so it has to run before any object is read or written. The
 * JSON readers and the copy routines create a managed Room and push values through these setters,
 * turning nulls into empty strings. equals and hashCode identify an object by Realm path, table
 * name and row index.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.example.josetovar.escapate.Motel.Room;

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
 * ============= THIS IS AN AUTOMATICALLY GENERATED FILE. DO NOT MODIFY THIS CLASS. =============
 *
 * This class has been generated because it is a RealmObject model class. Each field from its
 * superclass or from itself are added with its getter and setter.
 */
public class RoomRealmProxy extends Room
    implements RealmObjectProxy {

    /**
     * Column positions of each field in the table, assigned by validateTable. Until it runs they
     * stay 0, so every accessor would hit the first column.
     */
    private static long INDEX_AIR;
    private static long INDEX_BANO;
    private static long INDEX_DESCRIPCION;
    private static long INDEX_IDHABITACION;
    private static long INDEX_IMAGEN;
    private static long INDEX_MUSIC;
    private static long INDEX_NOMBRE;
    private static long INDEX_TV;
    /**
     * Maps each field name to its column index. It is built in validateTable and is null before
     * that call; getColumnIndices hands out this same map.
     */
    private static Map<String, Long> columnIndices;
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("idhabitacion");
        fieldNames.add("nombre");
        fieldNames.add("descripcion");
        fieldNames.add("tv");
        fieldNames.add("music");
        fieldNames.add("air");
        fieldNames.add("bano");
        fieldNames.add("imagen");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    @Override
    public String getIdhabitacion() {
        // checkIfValid runs before the row is touched, so a read through a Realm that is no longer
        // valid fails here instead of reading the row. Every accessor below follows the same two
        // steps with its own column index.
        realm.checkIfValid();
        return (java.lang.String) row.getString(INDEX_IDHABITACION);
    }

    @Override
    public void setIdhabitacion(String value) {
        // Writes go straight to the row. Realm accepts them only inside a write transaction, which
        // the caller must already have begun.
        realm.checkIfValid();
        row.setString(INDEX_IDHABITACION, value);
    }

    @Override
    public String getNombre() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(INDEX_NOMBRE);
    }

    @Override
    public void setNombre(String value) {
        realm.checkIfValid();
        row.setString(INDEX_NOMBRE, value);
    }

    @Override
    public String getDescripcion() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(INDEX_DESCRIPCION);
    }

    @Override
    public void setDescripcion(String value) {
        realm.checkIfValid();
        row.setString(INDEX_DESCRIPCION, value);
    }

    @Override
    public String getTv() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(INDEX_TV);
    }

    @Override
    public void setTv(String value) {
        realm.checkIfValid();
        row.setString(INDEX_TV, value);
    }

    @Override
    public String getMusic() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(INDEX_MUSIC);
    }

    @Override
    public void setMusic(String value) {
        realm.checkIfValid();
        row.setString(INDEX_MUSIC, value);
    }

    @Override
    public String getAir() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(INDEX_AIR);
    }

    @Override
    public void setAir(String value) {
        realm.checkIfValid();
        row.setString(INDEX_AIR, value);
    }

    @Override
    public String getBano() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(INDEX_BANO);
    }

    @Override
    public void setBano(String value) {
        realm.checkIfValid();
        row.setString(INDEX_BANO, value);
    }

    @Override
    public String getImagen() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(INDEX_IMAGEN);
    }

    @Override
    public void setImagen(String value) {
        realm.checkIfValid();
        row.setString(INDEX_IMAGEN, value);
    }

    public static Table initTable(ImplicitTransaction transaction) {
        // Creates the table with its eight string columns only when it is missing. An existing
        // table is returned as is, with no check of its columns; that check is left to
        // validateTable.
        if (!transaction.hasTable("class_Room")) {
            Table table = transaction.getTable("class_Room");
            table.addColumn(ColumnType.STRING, "idhabitacion");
            table.addColumn(ColumnType.STRING, "nombre");
            table.addColumn(ColumnType.STRING, "descripcion");
            table.addColumn(ColumnType.STRING, "tv");
            table.addColumn(ColumnType.STRING, "music");
            table.addColumn(ColumnType.STRING, "air");
            table.addColumn(ColumnType.STRING, "bano");
            table.addColumn(ColumnType.STRING, "imagen");
            table.setPrimaryKey("");
            return table;
        }
        return transaction.getTable("class_Room");
    }

    public static void validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_Room")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The Room class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_Room");
        // The column count must be exactly 8. A stored table with a ninth column fails here with
        // "expected 8 but was 9", even if all eight expected columns are present.
        final long columnCount = table.getColumnCount();
        if (columnCount != 8) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 8 but was " + columnCount);
        }
        // Maps each stored column's name to its type. Because the count check has passed, the loop
        // covers every column, so the type checks below see the whole table.
        Map<String, ColumnType> columnTypes = new HashMap<String, ColumnType>();
        for (long i = 0; i < 8; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        columnIndices = new HashMap<String, Long>();
        // A field whose name is not a column gives index -1 and stops validation with an
        // exception; otherwise its index is recorded for getColumnIndices.
        for (String fieldName : getFieldNames()) {
            long index = table.getColumnIndex(fieldName);
            if (index == -1) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Field '" + fieldName + "' not found for type Room");
            }
            columnIndices.put(fieldName, index);
        }
        // Sets the static indices every accessor uses. This happens before the type checks, so if
        // a check below throws, the indices already hold this table's positions.
        INDEX_IDHABITACION = table.getColumnIndex("idhabitacion");
        INDEX_NOMBRE = table.getColumnIndex("nombre");
        INDEX_DESCRIPCION = table.getColumnIndex("descripcion");
        INDEX_TV = table.getColumnIndex("tv");
        INDEX_MUSIC = table.getColumnIndex("music");
        INDEX_AIR = table.getColumnIndex("air");
        INDEX_BANO = table.getColumnIndex("bano");
        INDEX_IMAGEN = table.getColumnIndex("imagen");

        // Each field must be present and of type STRING. A column with the right name but another
        // type, say an integer nombre, throws a migration exception naming that field.
        if (!columnTypes.containsKey("idhabitacion")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'idhabitacion'");
        } else if (columnTypes.get("idhabitacion") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'idhabitacion'");
        }
        if (!columnTypes.containsKey("nombre")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'nombre'");
        } else if (columnTypes.get("nombre") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'nombre'");
        }
        if (!columnTypes.containsKey("descripcion")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'descripcion'");
        } else if (columnTypes.get("descripcion") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'descripcion'");
        }
        if (!columnTypes.containsKey("tv")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'tv'");
        } else if (columnTypes.get("tv") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'tv'");
        }
        if (!columnTypes.containsKey("music")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'music'");
        } else if (columnTypes.get("music") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'music'");
        }
        if (!columnTypes.containsKey("air")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'air'");
        } else if (columnTypes.get("air") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'air'");
        }
        if (!columnTypes.containsKey("bano")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'bano'");
        } else if (columnTypes.get("bano") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'bano'");
        }
        if (!columnTypes.containsKey("imagen")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'imagen'");
        } else if (columnTypes.get("imagen") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'imagen'");
        }
    }

    /**
     * Fixed table name. initTable and validateTable use the same literal, so all three must change
     * together.
     */
    public static String getTableName() {
        return "class_Room";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    public static Map<String, Long> getColumnIndices() {
        return columnIndices;
    }

    public static Room createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Every call creates a new managed Room, whatever the update flag says. Only keys present
        // in the JSON are then written; a missing key leaves that column at its default.
        Room obj = realm.createObject(Room.class);

        if (json.has("idhabitacion")) {
            // A JSON null is stored as an empty string, so {"nombre": null} gives getNombre()
            // equal to "", and a later read cannot tell it apart from an empty value.
            if (json.isNull("idhabitacion")) {
                obj.setIdhabitacion("");
            } else {
                obj.setIdhabitacion((String) json.getString("idhabitacion"));
            }
        }
        if (json.has("nombre")) {
            if (json.isNull("nombre")) {
                obj.setNombre("");
            } else {
                obj.setNombre((String) json.getString("nombre"));
            }
        }
        if (json.has("descripcion")) {
            if (json.isNull("descripcion")) {
                obj.setDescripcion("");
            } else {
                obj.setDescripcion((String) json.getString("descripcion"));
            }
        }
        if (json.has("tv")) {
            if (json.isNull("tv")) {
                obj.setTv("");
            } else {
                obj.setTv((String) json.getString("tv"));
            }
        }
        if (json.has("music")) {
            if (json.isNull("music")) {
                obj.setMusic("");
            } else {
                obj.setMusic((String) json.getString("music"));
            }
        }
        if (json.has("air")) {
            if (json.isNull("air")) {
                obj.setAir("");
            } else {
                obj.setAir((String) json.getString("air"));
            }
        }
        if (json.has("bano")) {
            if (json.isNull("bano")) {
                obj.setBano("");
            } else {
                obj.setBano((String) json.getString("bano"));
            }
        }
        if (json.has("imagen")) {
            if (json.isNull("imagen")) {
                obj.setImagen("");
            } else {
                obj.setImagen((String) json.getString("imagen"));
            }
        }
        return obj;
    }

    public static Room createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Reads one JSON object from the stream, writing each recognised key as it arrives.
        // Unknown keys have their value skipped, and a key repeated in the object is written
        // twice, with the last value winning.
        Room obj = realm.createObject(Room.class);
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("idhabitacion")) {
                // On a null token the field gets an empty string and skipValue consumes the null,
                // leaving the reader on the next name. Without it, the next nextName call would
                // find a value instead of a name and throw.
                if (reader.peek() == JsonToken.NULL) {
                    obj.setIdhabitacion("");
                    reader.skipValue();
                } else {
                    obj.setIdhabitacion((String) reader.nextString());
                }
            } else if (name.equals("nombre")) {
                if (reader.peek() == JsonToken.NULL) {
                    obj.setNombre("");
                    reader.skipValue();
                } else {
                    obj.setNombre((String) reader.nextString());
                }
            } else if (name.equals("descripcion")) {
                if (reader.peek() == JsonToken.NULL) {
                    obj.setDescripcion("");
                    reader.skipValue();
                } else {
                    obj.setDescripcion((String) reader.nextString());
                }
            } else if (name.equals("tv")) {
                if (reader.peek() == JsonToken.NULL) {
                    obj.setTv("");
                    reader.skipValue();
                } else {
                    obj.setTv((String) reader.nextString());
                }
            } else if (name.equals("music")) {
                if (reader.peek() == JsonToken.NULL) {
                    obj.setMusic("");
                    reader.skipValue();
                } else {
                    obj.setMusic((String) reader.nextString());
                }
            } else if (name.equals("air")) {
                if (reader.peek() == JsonToken.NULL) {
                    obj.setAir("");
                    reader.skipValue();
                } else {
                    obj.setAir((String) reader.nextString());
                }
            } else if (name.equals("bano")) {
                if (reader.peek() == JsonToken.NULL) {
                    obj.setBano("");
                    reader.skipValue();
                } else {
                    obj.setBano((String) reader.nextString());
                }
            } else if (name.equals("imagen")) {
                if (reader.peek() == JsonToken.NULL) {
                    obj.setImagen("");
                    reader.skipValue();
                } else {
                    obj.setImagen((String) reader.nextString());
                }
            } else {
                reader.skipValue();
            }
        }
        // Consumes the closing brace, so the reader is left after this object and can continue
        // with a surrounding array or object.
        reader.endObject();
        return obj;
    }

    public static Room copyOrUpdate(Realm realm, Room object, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        // An object already bound to a Realm with the same path is returned unchanged. Any other
        // object, including one whose realm is null, is copied into this Realm.
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
        return copy(realm, object, update, cache);
    }

    public static Room copy(Realm realm, Room newObject, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        // The source goes into the cache before its fields are copied, mapping it to the new
        // managed object. Nulls in the source become empty strings, as in the JSON readers.
        Room realmObject = realm.createObject(Room.class);
        cache.put(newObject, (RealmObjectProxy) realmObject);
        realmObject.setIdhabitacion(newObject.getIdhabitacion() != null ? newObject.getIdhabitacion() : "");
        realmObject.setNombre(newObject.getNombre() != null ? newObject.getNombre() : "");
        realmObject.setDescripcion(newObject.getDescripcion() != null ? newObject.getDescripcion() : "");
        realmObject.setTv(newObject.getTv() != null ? newObject.getTv() : "");
        realmObject.setMusic(newObject.getMusic() != null ? newObject.getMusic() : "");
        realmObject.setAir(newObject.getAir() != null ? newObject.getAir() : "");
        realmObject.setBano(newObject.getBano() != null ? newObject.getBano() : "");
        realmObject.setImagen(newObject.getImagen() != null ? newObject.getImagen() : "");
        return realmObject;
    }

    static Room update(Realm realm, Room realmObject, Room newObject, Map<RealmObject, RealmObjectProxy> cache) {
        // Overwrites all eight columns of an existing managed object from newObject, replacing
        // nulls with empty strings. It creates nothing and leaves the cache untouched.
        realmObject.setIdhabitacion(newObject.getIdhabitacion() != null ? newObject.getIdhabitacion() : "");
        realmObject.setNombre(newObject.getNombre() != null ? newObject.getNombre() : "");
        realmObject.setDescripcion(newObject.getDescripcion() != null ? newObject.getDescripcion() : "");
        realmObject.setTv(newObject.getTv() != null ? newObject.getTv() : "");
        realmObject.setMusic(newObject.getMusic() != null ? newObject.getMusic() : "");
        realmObject.setAir(newObject.getAir() != null ? newObject.getAir() : "");
        realmObject.setBano(newObject.getBano() != null ? newObject.getBano() : "");
        realmObject.setImagen(newObject.getImagen() != null ? newObject.getImagen() : "");
        return realmObject;
    }

    @Override
    public String toString() {
        // A row that is no longer valid gives a fixed text instead of reading its columns.
        // Otherwise the result looks like Room =
        // [{idhabitacion:7},{nombre:Suite},...,{imagen:a.png}], with fields in column order.
        if (!isValid()) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Room = [");
        stringBuilder.append("{idhabitacion:");
        stringBuilder.append(getIdhabitacion());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nombre:");
        stringBuilder.append(getNombre());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{descripcion:");
        stringBuilder.append(getDescripcion());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tv:");
        stringBuilder.append(getTv());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{music:");
        stringBuilder.append(getMusic());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{air:");
        stringBuilder.append(getAir());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bano:");
        stringBuilder.append(getBano());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imagen:");
        stringBuilder.append(getImagen());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // hashCode and equals both use the Realm path, table name and row index, so two proxies
        // for the same row agree even when they are different Java objects.
        String realmName = realm.getPath();
        String tableName = row.getTable().getName();
        long rowIndex = row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XOR-ing its two halves. For a row index of 5
        // the high half is 0, so 5 is added.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The classes must match exactly, so a plain Room or any other subclass never equals a
        // proxy, even with the same field values.
        if (o == null || getClass() != o.getClass()) return false;

        RoomRealmProxy aRoom = (RoomRealmProxy)o;

        String path = realm.getPath();
        String otherPath = aRoom.realm.getPath();
        // Paths are compared null-safely: two null paths count as equal, while a null and a
        // non-null path do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = row.getTable().getName();
        String otherTableName = aRoom.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The same Realm and table with a different row index means a different row, so the
        // objects differ even if every column holds the same text.
        if (row.getIndex() != aRoom.row.getIndex()) return false;

        return true;
    }

}
