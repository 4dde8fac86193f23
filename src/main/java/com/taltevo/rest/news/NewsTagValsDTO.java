/*
 * Holds one tag value on a news item: the tag id, a name and the chosen value, all nullable, with
 * plain accessors. UpdateNewsCommand carries a list of these.
 */
package com.taltevo.rest.news;

public class NewsTagValsDTO {
	private String name;
	private Long newsTagId;
	private String value;

	public String getName() {
		return this.name;
	}

	public Long getNewsTagId() {
		return this.newsTagId;
	}

	public String getValue() {
		return this.value;
	}

	public void setName(final String name) {
		this.name = name;
	}

	public void setNewsTagId(final Long newsTagId) {
		this.newsTagId = newsTagId;
	}

	public void setValue(final String value) {
		this.value = value;
	}
}
