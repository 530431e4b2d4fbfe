// Stand-in for the transaction host, which this program is written for but does not include.
package com.rensatec.elara.utility.jdbc;

import com.rensatec.apx.exception.db.NoResultException;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.Map;
import java.util.Properties;

import javax.sql.DataSource;

import org.springframework.core.io.Resource;
import org.springframework.core.io.support.PathMatchingResourcePatternResolver;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;

/**
 * Stand-in for the transaction host's JDBC utility: statements are found by key in every
 * META-INF/sql/*.properties on the class path (each library ships its own) and run with named
 * parameters. A query that finds no row throws NoResultException.
 */
public class JdbcUtils {

	private final Properties statements = new Properties();

	private final NamedParameterJdbcTemplate template;

	public JdbcUtils(DataSource dataSource) {
		this.template = new NamedParameterJdbcTemplate(dataSource);
		try {
			for (Resource resource : new PathMatchingResourcePatternResolver()
					.getResources("classpath*:META-INF/sql/*.properties")) {
				try (InputStream in = resource.getInputStream()) {
					statements.load(in);
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public int update(String sqlKey, Map<String, ?> parameters) {
		return template.update(statements.getProperty(sqlKey), parameters);
	}

	public Map<String, Object> queryForMap(String sqlKey, Map<String, ?> parameters) {
		try {
			return template.queryForMap(statements.getProperty(sqlKey), parameters);
		} catch (EmptyResultDataAccessException e) {
			throw new NoResultException(sqlKey, e);
		}
	}
}
