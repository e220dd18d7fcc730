// Part of a stand-in for Realm (which can't be had here) in this project's stubs/.
package io.realm;

import java.util.ArrayList;

/** A plain list of model objects. */
public class RealmList<E extends RealmObject> extends ArrayList<E> {
}
