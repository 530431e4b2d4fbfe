// Stand-in for the transaction host, which this program is written for but does not include.
package com.rensatec.elara.transaction;

import com.rensatec.elara.domain.transaction.RequestHeaderParamsName;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Locale;
import java.util.Map;

import org.springframework.context.ApplicationContext;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * Stand-in for the transaction host. It loads every META-INF/spring/*.xml on the class path (the
 * libraries' wiring, the host's own beans and the stand-in servers), creates the named
 * transaction, hands it the input file's parameters and request header, runs it and prints its
 * severity, advice codes and output parameters as JSON.
 *
 * Usage: TransactionHost TRANSACTION_CODE INPUT_JSON_FILE, the input being
 * {"header": {"USERCODE": "..."}, "parameters": {"name": value, ...}}. A String parameter given as
 * a JSON array or object reaches the transaction as that JSON's text.
 */
public final class TransactionHost {

	private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

	private TransactionHost() {
	}

	public static void main(String[] args) throws Exception {
		JsonObject input = JsonParser.parseString(
				new String(Files.readAllBytes(Paths.get(args[1])), StandardCharsets.UTF_8)).getAsJsonObject();
		try (ConfigurableApplicationContext context = start()) {
			System.out.println(GSON.toJson(run(context, args[0], input)));
		}
	}

	public static ConfigurableApplicationContext start() {
		return new ClassPathXmlApplicationContext("classpath*:META-INF/spring/*.xml");
	}

	/**
	 * Runs transaction code (such as P12RT66601PE, class com.rensatec.p12r.P12RT66601PETransaction)
	 * with the given input. Each parameter is read as the type that the transaction's getter of
	 * that name returns.
	 */
	public static JsonObject run(ApplicationContext libraries, String code, JsonObject input)
			throws ReflectiveOperationException {
		Class<?> type = Class.forName("com.rensatec." + code.substring(0, 4).toLowerCase(Locale.ROOT) + "."
				+ code + "Transaction");
		AbstractTransaction transaction = (AbstractTransaction) type.getDeclaredConstructor().newInstance();
		transaction.libraries = libraries;
		if (input.has("header")) {
			for (Map.Entry<String, JsonElement> entry : input.getAsJsonObject("header").entrySet()) {
				transaction.requestHeader.setHeaderParameter(RequestHeaderParamsName.valueOf(entry.getKey()),
						entry.getValue().getAsString());
			}
		}
		if (input.has("parameters")) {
			for (Map.Entry<String, JsonElement> entry : input.getAsJsonObject("parameters").entrySet()) {
				Type parameterType = getter(type, entry.getKey()).getGenericReturnType();
				JsonElement value = entry.getValue();
				// A String parameter may be given as JSON of its own: the transaction gets its text.
				transaction.parameters.put(entry.getKey(), parameterType == String.class && !value.isJsonPrimitive()
						? value.toString() : GSON.fromJson(value, parameterType));
			}
		}

		transaction.execute();

		JsonObject result = new JsonObject();
		result.addProperty("severity", String.valueOf(transaction.severity));
		result.add("advices", GSON.toJsonTree(transaction.advices));
		result.add("parameters", GSON.toJsonTree(transaction.outputParameters));
		return result;
	}

	private static Method getter(Class<?> type, String parameter) throws NoSuchMethodException {
		String name = "get" + Character.toUpperCase(parameter.charAt(0)) + parameter.substring(1);
		for (Class<?> current = type; current != null; current = current.getSuperclass()) {
			for (Method method : current.getDeclaredMethods()) {
				if (method.getName().equals(name) && method.getParameterCount() == 0) {
					return method;
				}
			}
		}
		throw new NoSuchMethodException(type.getName() + "." + name + "()");
	}
}
