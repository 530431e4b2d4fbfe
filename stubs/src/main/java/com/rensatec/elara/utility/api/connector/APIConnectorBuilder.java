// Stand-in for the transaction host, which this program is written for but does not include.
package com.rensatec.elara.utility.api.connector;

/**
 * Stand-in for the transaction host's API connector builder. The libraries only receive it; the
 * stand-in host wires the ready APIConnector directly.
 */
public class APIConnectorBuilder {
}
