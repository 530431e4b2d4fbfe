// Stand-in for the transaction host, which this program is written for but does not include.
package com.rensatec.elara.utility.api.connector;

import com.rensatec.apx.exception.io.network.TimeoutException;
import com.rensatec.elara.configuration.manager.application.ApplicationConfigurationService;

import java.net.SocketTimeoutException;
import java.net.URI;
import java.util.Map;

import org.springframework.http.HttpMethod;
import org.springframework.http.client.SimpleClientHttpRequestFactory;
import org.springframework.web.client.RequestCallback;
import org.springframework.web.client.ResourceAccessException;
import org.springframework.web.client.ResponseExtractor;
import org.springframework.web.client.RestTemplate;
import org.springframework.web.util.DefaultUriBuilderFactory;

/**
 * Stand-in for the transaction host's API connector: a RestTemplate whose URL argument is the key
 * of a setting that holds the URL template; URI variables are expanded as usual. A read timeout
 * (setting api.connector.read-timeout-ms) is thrown as TimeoutException.
 */
public class APIConnector extends RestTemplate {

	public APIConnector(final ApplicationConfigurationService configuration) {
		SimpleClientHttpRequestFactory requestFactory = new SimpleClientHttpRequestFactory();
		requestFactory.setReadTimeout(Integer.parseInt(configuration.getProperty("api.connector.read-timeout-ms")));
		// Without streaming, the body of a 401 answer to a POST stays readable.
		requestFactory.setOutputStreaming(false);
		setRequestFactory(requestFactory);
		setUriTemplateHandler(new DefaultUriBuilderFactory() {
			@Override
			public URI expand(String key, Map<String, ?> uriVariables) {
				return super.expand(configuration.getProperty(key), uriVariables);
			}

			@Override
			public URI expand(String key, Object... uriVariables) {
				return super.expand(configuration.getProperty(key), uriVariables);
			}
		});
	}

	@Override
	protected <T> T doExecute(URI url, HttpMethod method, RequestCallback requestCallback,
			ResponseExtractor<T> responseExtractor) {
		try {
			return super.doExecute(url, method, requestCallback, responseExtractor);
		} catch (ResourceAccessException e) {
			if (e.getCause() instanceof SocketTimeoutException) {
				throw new TimeoutException(e.getCause());
			}
			throw e;
		}
	}
}
