/*
 * Runs transaction P12RT50101PE end to end on a HostFixture that starts with empty log and type
 * tables. Each case checks the severity and first advice, the notifications received by the
 * NotificationManagerServer bean, and the NOTIFICATION_LOG rows. Settings passed to the fixture
 * become system properties and are cleared when it closes.
 */
package com.rensatec.p12r;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class P12RT50101PETransactionTest {

	/** One online notification to one customer, also its recipient, with the given message map entries. */
	private static String notification(String notificationTypeId, String customerId, String documentType,
			String recipientType, String messageMaps) {
		// Arguments map by position, and the customer id fills the user id, the email prefix, the
		// audit customer id, the document number after 4 and the product id after P-. For example,
		// notification("WELCOME", "C1") yields document number 4C1 and product P-C1.
		return String.format("{\"notificationTypeId\": \"%s\","
				+ " \"users\": [{\"id\": \"%s\", \"email\": \"%s@example.com\", \"recipientType\": \"%s\"}],"
				+ " \"messageMaps\": [%s],"
				+ " \"audit\": {\"application\": \"ONBOARDING\", \"customers\": [{\"id\": \"%s\","
				+ " \"identityDocument\": {\"documentType\": {\"id\": \"%s\"}, \"documentNumber\": \"4%s\"}}],"
				+ " \"contract\": {\"product\": {\"id\": \"P-%s\", \"productType\": {\"id\": \"SAVINGS\"}}}}}",
				notificationTypeId, customerId, customerId, recipientType, messageMaps, customerId, documentType,
				customerId, customerId);
	}

	private static String notification(String notificationTypeId, String customerId) {
		// Defaults to a DNI document, a TO recipient and no message map entries.
		return notification(notificationTypeId, customerId, "DNI", "TO", "");
	}

	private static JsonObject send(HostFixture host, String... notifications) throws ReflectiveOperationException {
		// Every call sends header USERCODE XP12001, which the log rows later show as their
		// creation user.
		return host.run("P12RT50101PE", "{\"header\": {\"USERCODE\": \"XP12001\"}, \"parameters\": {\"body\":"
				+ " {\"notifications\": [" + String.join(",", notifications) + "]}}}");
	}

	private static String outcome(JsonObject result) {
		// Returns the severity alone when there is no advice, and otherwise the severity, a space
		// and the first advice, as in ENR P12R00000510.
		return result.get("severity").getAsString()
				+ (result.getAsJsonArray("advices").size() == 0 ? "" : " " + result.getAsJsonArray("advices").get(0).getAsString());
	}

	private static HostFixture hostWithWelcomeType(String... settings) {
		HostFixture host = new HostFixture(settings);
		// The insert is positional, so the values must follow the table's column order. The tests
		// expect this row's text as the sent subject and CUSTOMER as the sent user type.
		host.jdbc().update("INSERT INTO NOTIFICATION_TYPE_CONFIG VALUES ('WELCOME', 'CU', 'Welcome to your account')");
		return host;
	}

	@Test
	void sendsNotificationsWithTheirTypeConfigurationAndLogsEachCustomer() throws Exception {
		try (HostFixture host = hostWithWelcomeType()) {
			JsonObject result = send(host, notification("WELCOME", "C1"), notification("WELCOME", "C2", "CE", "CC", ""));

			assertEquals("OK", outcome(result));
			List<JsonObject> received = host.received();
			assertEquals(2, received.size());
			for (JsonObject notification : received) {
				assertEquals("Welcome to your account", notification.getAsJsonObject("data").get("subject").getAsString());
				assertEquals("CUSTOMER", notification.getAsJsonArray("users").get(0).getAsJsonObject().get("userType").getAsString());
			}
			// Rows are ordered by CUSTOMER_ID, so index 0 is C1 with DNI and index 1 is C2 with
			// CE.
			List<Map<String, Object>> rows = host.logRows();
			assertEquals(2, rows.size());
			for (Map<String, Object> row : rows) {
				assertEquals("SEND", row.get("NOTIFICATION_STATUS_NAME"));
				assertEquals("XP12001", row.get("CREATION_USER_ID"));
				assertTrue(row.get("NOTIFICATION_MANAGER_URL_DESC").toString().startsWith("http://localhost:18090/"));
			}
			assertEquals("L", rows.get(0).get("PERSONAL_TYPE"));
			assertEquals("O", rows.get(1).get("PERSONAL_TYPE"));
		}
	}

	@Test
	void registersAndUpdatesTheTypeThroughMessageMapEntriesOnlyWhenEnabled() throws Exception {
		String register = "{\"key\": \"rtnOperation\", \"value\": \"%s\"}, {\"key\": \"rtnNotificationTypeId\", \"value\": \"NEWS\"},"
				+ " {\"key\": \"rtnUserType\", \"value\": \"CU\"}, {\"key\": \"rtnSubject\", \"value\": \"%s\"}";
		// Without the setting, the registering entries end in an advice and no type row is
		// written.
		try (HostFixture host = new HostFixture()) {
			assertEquals("ENR P12R00000510", outcome(send(host, notification("NEWS", "C1", "DNI", "TO", String.format(register, "insert", "News")))));
			assertEquals(0, host.jdbc().queryForObject("SELECT COUNT(*) FROM NOTIFICATION_TYPE_CONFIG", Integer.class));
		}
		// A new host starts with an empty type table again, so the insert creates the first NEWS
		// row and the update then changes its subject.
		try (HostFixture host = new HostFixture("notification-type.register-from-message-map", "true")) {
			assertEquals("OK", outcome(send(host, notification("NEWS", "C1", "DNI", "TO", String.format(register, "insert", "News")))));
			assertEquals("OK", outcome(send(host, notification("NEWS", "C2", "DNI", "TO", String.format(register, "update", "More news")))));

			assertEquals("News", host.received().get(0).getAsJsonObject("data").get("subject").getAsString());
			assertEquals("More news", host.received().get(1).getAsJsonObject("data").get("subject").getAsString());
		}
	}

	@Test
	void repeatedKeyOrNullValueInMessageMapsIsSent() throws Exception {
		try (HostFixture host = hostWithWelcomeType()) {
			assertEquals("OK", outcome(send(host, notification("WELCOME", "C1", "DNI", "TO",
					"{\"key\": \"name\", \"value\": \"Ana\"}, {\"key\": \"name\", \"value\": \"Eva\"}, {\"key\": \"city\", \"value\": null}"))));

			// Of the two entries with the same key, the later one reaches the server, and the
			// null-valued entry does not stop the send.
			assertEquals("Eva", host.received().get(0).getAsJsonObject("data").get("name").getAsString());
		}
	}

	@Test
	void unknownTypeEndsInAdviceAndLogsNotSent() throws Exception {
		try (HostFixture host = hostWithWelcomeType()) {
			// One unknown type stops the whole call: neither notification is sent, yet both
			// customers are logged NOT_SEND.
			assertEquals("ENR P12R00000510", outcome(send(host, notification("WELCOME", "C1"), notification("UNKNOWN", "C2"))));

			assertEquals(0, host.received().size());
			List<Map<String, Object>> rows = host.logRows();
			assertEquals(2, rows.size());
			rows.forEach(row -> assertEquals("NOT_SEND", row.get("NOTIFICATION_STATUS_NAME")));
		}
	}

	@Test
	void wrongRecipientTypeEndsInAdviceBeforeAnythingIsSent() throws Exception {
		try (HostFixture host = hostWithWelcomeType()) {
			assertEquals("ENR P12R00000506", outcome(send(host, notification("WELCOME", "C1", "DNI", "BCCX", ""))));

			assertEquals(0, host.received().size());
			// Nothing is logged either, so the recipient type is rejected before any send or log
			// step.
			assertEquals(0, host.logRows().size());
		}
	}

	@Test
	void expiredTokenIsRenewedAndTheNotificationSent() throws Exception {
		try (HostFixture host = hostWithWelcomeType("standin.notification-manager.token-ttl-ms", "1000")) {
			assertEquals("OK", outcome(send(host, notification("WELCOME", "C1"))));
			// Sleeping 1200 ms outlasts the 1000 ms token lifetime, so the cached token has
			// expired by the next call. Clearing the setting keeps it from also shortening the
			// renewed token.
			Thread.sleep(1200);
			System.clearProperty("standin.notification-manager.token-ttl-ms");

			assertEquals("OK", outcome(send(host, notification("WELCOME", "C2"))));
			assertEquals(2, host.received().size());
		}
	}

	@Test
	void tokenExpiredAgainAfterRenewalEndsInAdvice() throws Exception {
		// A negative lifetime makes each issued token expired at once, so the renewal fails as
		// well.
		try (HostFixture host = hostWithWelcomeType("standin.notification-manager.token-ttl-ms", "-1")) {
			assertEquals("ENR P12R00000500", outcome(send(host, notification("WELCOME", "C1"))));

			assertEquals("NOT_SEND", host.logRows().get(0).get("NOTIFICATION_STATUS_NAME"));
		}
	}

	@Test
	void apiServerErrorEndsInAdvice() throws Exception {
		// The setting makes the server answer with HTTP status 500.
		try (HostFixture host = hostWithWelcomeType("standin.notification-manager.status", "500")) {
			assertEquals("ENR P12R00000502", outcome(send(host, notification("WELCOME", "C1"))));

			assertEquals("NOT_SEND", host.logRows().get(0).get("NOTIFICATION_STATUS_NAME"));
		}
	}
}
