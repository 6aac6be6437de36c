/*
 * Supplies the root of every complete service URL. Its one constant reads rest.service.url from
 * bundle/setup.properties on the classpath when the enum initializes. getCompletedUrl joins that
 * value with the fixed rest/services path.
 */
package com.maverick.sales.core.webservices.rest.services.info;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public enum RestService {

	BASE_URL("rest/services");

	public static final String REST_SERVICES_PATH = "rest/services";
	public static final String SUCCEED_PARAM = "succeed";

	private final String baseUrl;
	private final String servicesPathUrl;

	private RestService(final String servicesPathUrl) {
		Properties prop = new Properties();
		InputStream input = null;
		String baseUrl = "";

		try {
			// Retrieve current class loader
			ClassLoader classLoader = getClass().getClassLoader();
			// Open the resource through the class loader, whether on the file system or in a jar
			input = classLoader.getResourceAsStream("bundle/setup.properties");
			// getResourceAsStream returns null instead of throwing when the resource is absent, so
			// this check sends that case down the same IOException path as a read failure.
			if (input == null) {
				throw new IOException("Resource bundle/setup.properties not found");
			}
			prop.load(input);
			baseUrl = prop.getProperty("rest.service.url");
		} catch (IOException ex) {
			// Failures are only printed, so enum initialization still completes and baseUrl keeps
			// its empty default.
			ex.printStackTrace();
		} finally {
			if (input != null) {
				try {
					input.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}

		this.baseUrl = baseUrl;
		this.servicesPathUrl = servicesPathUrl;
	}

	public String getBaseUrl() {
		return baseUrl;
	}

	public String getServicesPathUrl() {
		return servicesPathUrl;
	}

	/**
	 * For example, with the setting base this returns base + /rest/services.
	 */
	public String getCompletedUrl() {
		return baseUrl + "/" + servicesPathUrl;
	}
}
