// Stand-in for the transaction host, which this program is written for but does not include.
package com.rensatec.elara.configuration.manager.application;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.Properties;

import org.springframework.core.io.Resource;
import org.springframework.core.io.support.PathMatchingResourcePatternResolver;

/**
 * Stand-in for the transaction host's settings service. It reads every
 * META-INF/config/*.properties on the class path (each library ships its own); a Java system
 * property of the same name wins over the file.
 */
public class ApplicationConfigurationService {

	private final Properties properties = new Properties();

	public ApplicationConfigurationService() {
		try {
			for (Resource resource : new PathMatchingResourcePatternResolver()
					.getResources("classpath*:META-INF/config/*.properties")) {
				try (InputStream in = resource.getInputStream()) {
					properties.load(in);
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public String getProperty(String key) {
		return System.getProperty(key, properties.getProperty(key));
	}
}
