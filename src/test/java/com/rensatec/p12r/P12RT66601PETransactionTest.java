/*
 * Runs batch transaction P12RT66601PE and checks the per-item response array, what the server bean
 * received and the NOTIFICATION_LOG rows. The transaction's own severity is OK in every call here,
 * and each item carries its own outcome, which message reads as sent or as an advice code. Items
 * that fail validation or the bucket read get no log row, while items that fail at the API are
 * logged NOT_SEND.
 */
package com.rensatec.p12r;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Base64;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class P12RT66601PETransactionTest {

	/**
	 * Names a file under stubs/bucket/customer-documents, whose bytes the first test reads to
	 * check the Base64 content that is sent.
	 */
	private static final String ATTACHMENT =
			"{\"attachmentFileId\": \"statement-2026-11.txt\", \"mimeType\": \"text/plain\", \"bucketId\": \"customer-documents\"}";

	/** One batch request for the given customers, each customer also its recipient. */
	private static String request(String id, String notificationTypeId, String attachment, String... customerIds) {
		StringBuilder users = new StringBuilder();
		StringBuilder customers = new StringBuilder();
		for (String customerId : customerIds) {
			// A comma goes before every entry except the first, so passing C2 and C3 gives two
			// users in one request.
			users.append(users.length() == 0 ? "" : ",").append(String.format(
					"{\"id\": \"%s\", \"email\": \"%s@example.com\", \"recipientType\": \"TO\", \"userType\": \"CUSTOMER\"}",
					customerId, customerId));
			customers.append(customers.length() == 0 ? "" : ",").append(String.format(
					"{\"id\": \"%s\", \"identityDocument\": {\"documentType\": {\"id\": \"L\"}, \"documentNumber\": \"4%s\"}}",
					customerId, customerId));
		}
		// The request id also forms the product id after P-, and a null attachment leaves the
		// attachment key out.
		return String.format("{\"id\": \"%s\", \"notificationTypeId\": \"%s\", \"users\": [%s],"
				+ " \"messageMaps\": [{\"key\": \"period\", \"value\": \"2026-11\"}],"
				+ " \"audit\": {\"application\": \"STATEMENTS\", \"customers\": [%s], \"userAudit\": \"BATCH01\","
				+ " \"contract\": {\"product\": {\"id\": \"P-%s\", \"productType\": {\"id\": \"SAVINGS\"}}}}%s}",
				id, notificationTypeId, users, customers, id, attachment == null ? "" : ", \"attachment\": " + attachment);
	}

	private static JsonArray send(HostFixture host, String... requests) throws ReflectiveOperationException {
		JsonObject result = host.run("P12RT66601PE", "{\"parameters\": {\"value\": [" + String.join(",", requests) + "]}}");
		// Item failures do not change the transaction's severity; they appear only in the response
		// array.
		assertEquals("OK", result.get("severity").getAsString());
		return result.getAsJsonObject("parameters").getAsJsonArray("response");
	}

	private static String message(JsonArray response, int index) {
		JsonObject item = response.get(index).getAsJsonObject();
		// The message is read only for unsent items, which carry their advice code there.
		return item.get("status").getAsBoolean() ? "sent" : item.get("message").getAsString();
	}

	@Test
	void sendsBatchWithAttachmentAndLogsEachAuditCustomer() throws Exception {
		try (HostFixture host = new HostFixture()) {
			JsonArray response = send(host, request("1", "ACCOUNT_STATEMENT", ATTACHMENT, "C1"),
					request("2", "CARD_REMINDER", null, "C2", "C3"));

			assertEquals("sent", message(response, 0));
			assertEquals("sent", message(response, 1));
			List<JsonObject> received = host.received();
			// One notification goes out per request, not per customer, so the second request
			// carries C2 and C3 and is received once.
			assertEquals(2, received.size());
			JsonObject attachment = received.get(0).getAsJsonArray("attachments").get(0).getAsJsonObject();
			// The test expects the server to get this file's bytes Base64-encoded, taken from the
			// bucket id and file id in the attachment.
			byte[] file = Files.readAllBytes(Paths.get("stubs/bucket/customer-documents/statement-2026-11.txt"));
			assertEquals(Base64.getEncoder().encodeToString(file), attachment.get("content").getAsString());
			assertEquals("CARD_REMINDER", received.get(1).get("notificationTypeId").getAsString());

			List<Map<String, Object>> rows = host.logRows();
			// Logging is per audit customer, which gives three rows, ordered C1, C2, C3.
			assertEquals(3, rows.size());
			rows.forEach(row -> assertEquals("SEND", row.get("NOTIFICATION_STATUS_NAME")));
			assertTrue(rows.get(0).get("NOTIFICATION_MANAGER_URL_DESC").toString().startsWith("http://localhost:18090/"));
			assertNotEquals(rows.get(0).get("NOTIFICATION_MANAGER_URL_DESC"), rows.get(1).get("NOTIFICATION_MANAGER_URL_DESC"));
			// C2 and C3 came from one request and share its returned link, while C1's link
			// differs.
			assertEquals(rows.get(1).get("NOTIFICATION_MANAGER_URL_DESC"), rows.get(2).get("NOTIFICATION_MANAGER_URL_DESC"));
			// Here the creation user comes from the audit's userAudit value.
			assertEquals("BATCH01", rows.get(2).get("CREATION_USER_ID"));
		}
	}

	@Test
	void itemsFailingValidationOrBucketAreReportedAndTheOthersSent() throws Exception {
		String missingFile = ATTACHMENT.replace("statement-2026-11.txt", "no-such-file.txt");
		try (HostFixture host = new HostFixture()) {
			// A blank type fails validation, a missing file fails the bucket read, and only the
			// third item is sent.
			JsonArray response = send(host, request("1", " ", null, "C1"), request("2", "CARD_REMINDER", missingFile, "C2"),
					request("3", "CARD_REMINDER", null, "C3"));

			assertEquals("P12R00000611", message(response, 0));
			assertEquals("P12R00000702", message(response, 1));
			assertEquals("sent", message(response, 2));
			assertEquals(1, host.received().size());
			List<Map<String, Object>> rows = host.logRows();
			// Neither failed item is logged, so only C3 has a row.
			assertEquals(1, rows.size());
			assertEquals("C3", rows.get(0).get("CUSTOMER_ID"));
			assertEquals("SEND", rows.get(0).get("NOTIFICATION_STATUS_NAME"));
		}
	}

	@Test
	void wrongCredentialsFailEveryItemAndLogItNotSent() throws Exception {
		// The wrong password makes every item fail with the same advice, and unlike validation
		// failures, each customer is still logged NOT_SEND.
		try (HostFixture host = new HostFixture("credentials.api.sendNotificationBatch.password", "wrong")) {
			JsonArray response = send(host, request("1", "ACCOUNT_STATEMENT", null, "C1"), request("2", "CARD_REMINDER", null, "C2"));

			assertEquals("P12R00000601", message(response, 0));
			assertEquals("P12R00000601", message(response, 1));
			List<Map<String, Object>> rows = host.logRows();
			assertEquals(2, rows.size());
			rows.forEach(row -> assertEquals("NOT_SEND", row.get("NOTIFICATION_STATUS_NAME")));
		}
	}

	@Test
	void repeatedKeyOrNullValueInMessageMapsStopsNoItem() throws Exception {
		String period = "{\"key\": \"period\", \"value\": \"2026-11\"}";
		try (HostFixture host = new HostFixture()) {
			JsonArray response = send(host,
					request("1", "ACCOUNT_STATEMENT", null, "C1").replace(period, "{\"key\": \"period\", \"value\": \"2026-10\"}, " + period),
					request("2", "CARD_REMINDER", null, "C2").replace(period, "{\"key\": \"period\", \"value\": null}"));

			assertEquals("sent", message(response, 0));
			assertEquals("sent", message(response, 1));
			// Of the two period entries, the later one is sent, and the null value in the second
			// request still lets that request be sent.
			assertEquals("2026-11", host.received().get(0).getAsJsonObject("data").get("period").getAsString());
		}
	}

	@Test
	void expiredCachedTokenIsRenewedAndTheBatchSent() throws Exception {
		try (HostFixture host = new HostFixture("standin.notification-manager.token-ttl-ms", "1000")) {
			assertEquals("sent", message(send(host, request("1", "ACCOUNT_STATEMENT", null, "C1")), 0));
			// Sleeping past the 1000 ms lifetime expires the cached token before the second batch,
			// and clearing the setting lets the renewed token last.
			Thread.sleep(1200);
			System.clearProperty("standin.notification-manager.token-ttl-ms");

			JsonArray response = send(host, request("2", "CARD_REMINDER", ATTACHMENT.replace("statement-2026-11.txt", "no-such-file.txt"), "C2"),
					request("3", "CARD_REMINDER", null, "C3"));
			assertEquals("P12R00000702", message(response, 0));
			assertEquals("sent", message(response, 1));
			assertEquals(2, host.received().size());
			// There are two rows, for C1 from the first batch and for C3, because C2 failed the
			// bucket read and has none.
			assertEquals(2, host.logRows().size());
		}
	}

	@Test
	void tokenExpiredAgainAfterRenewalFailsEveryItem() throws Exception {
		try (HostFixture host = new HostFixture("standin.notification-manager.token-ttl-ms", "-1")) {
			// Tokens issued with a negative lifetime are expired at once, so even the renewed one
			// fails.
			assertEquals("P12R00000600", message(send(host, request("1", "ACCOUNT_STATEMENT", null, "C1")), 0));

			assertEquals("NOT_SEND", host.logRows().get(0).get("NOTIFICATION_STATUS_NAME"));
		}
	}

	@Test
	void timeoutFailsEveryItem() throws Exception {
		// A 300 ms read timeout against a 1000 ms server delay makes the call time out.
		try (HostFixture host = new HostFixture("api.connector.read-timeout-ms", "300",
				"standin.notification-manager.delay-ms", "1000")) {
			JsonArray response = send(host, request("1", "ACCOUNT_STATEMENT", null, "C1"));

			assertEquals("P12R00000604", message(response, 0));
		}
	}
}
