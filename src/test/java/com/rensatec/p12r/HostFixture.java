package com.rensatec.p12r;

import com.rensatec.elara.transaction.TransactionHost;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.jdbc.core.JdbcTemplate;

import standin.NotificationManagerServer;

/**
 * Starts the program on the stand-in host with empty tables, runs transactions on it and reads
 * back what the stand-in API received and the log rows. Settings set through it are cleared on
 * close.
 */
final class HostFixture implements AutoCloseable {

	private final ConfigurableApplicationContext context;

	private final JdbcTemplate jdbc;

	HostFixture(String... settings) {
		for (int i = 0; i < settings.length; i += 2) {
			System.setProperty(settings[i], settings[i + 1]);
		}
		context = TransactionHost.start();
		jdbc = new JdbcTemplate(context.getBean(DataSource.class));
		jdbc.update("DELETE FROM NOTIFICATION_LOG");
		jdbc.update("DELETE FROM NOTIFICATION_TYPE_CONFIG");
	}

	JsonObject run(String code, String input) throws ReflectiveOperationException {
		return TransactionHost.run(context, code, JsonParser.parseString(input).getAsJsonObject());
	}

	List<JsonObject> received() {
		return context.getBean(NotificationManagerServer.class).received();
	}

	List<Map<String, Object>> logRows() {
		return jdbc.queryForList("SELECT * FROM NOTIFICATION_LOG ORDER BY CUSTOMER_ID");
	}

	JdbcTemplate jdbc() {
		return jdbc;
	}

	@Override
	public void close() {
		context.close();
		System.getProperties().keySet().removeIf(key -> key.toString().startsWith("standin.")
				|| key.toString().startsWith("credentials.") || key.toString().startsWith("api.")
				|| key.toString().startsWith("notification-type."));
	}
}
