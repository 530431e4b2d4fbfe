// Stand-in for the transaction host, which this program is written for but does not include.
package com.rensatec.elara.domain.transaction;

/**
 * Stand-in for the transaction host's result severity: OK, or ENR when the transaction ends with
 * an advice.
 */
public enum Severity {
	OK, ENR
}
