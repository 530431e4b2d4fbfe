// Stand-in for the transaction host, which this program is written for but does not include.
package com.rensatec.elara.library;

/**
 * Stand-in for the transaction host's library base class. The host finds a library by the
 * interface its bean implements; the base class adds nothing here.
 */
public abstract class AbstractLibrary {
}
