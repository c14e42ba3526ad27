// Stands for Realm's RealmObject (io.realm): the base of the classes kept in the store (see Realm).
package io.realm;

public abstract class RealmObject {
}
