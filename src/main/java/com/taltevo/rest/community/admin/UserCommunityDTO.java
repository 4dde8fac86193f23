/*
 * Pairs a community's id and name with an organization id as a plain bean with getters and
 * setters.
 */
package com.taltevo.rest.community.admin;

public class UserCommunityDTO {
		/**
		 * Each field is nullable and stays null until its setter is called; no constructor or
		 * check sets defaults.
		 */
		private Long communityId;
		private String communityName;
		private Long organizationId;

		public Long getCommunityId() {
			return communityId;
		}

		public String getCommunityName() {
			return communityName;
		}

		public Long getOrganizationId() {
			return organizationId;
		}

		public void setCommunityId(Long communityId) {
			this.communityId = communityId;
		}

		public void setCommunityName(String communityName) {
			this.communityName = communityName;
		}

		public void setOrganizationId(Long organizationId) {
			this.organizationId = organizationId;
		}
		
	}
