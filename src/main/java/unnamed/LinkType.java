/*
 * Serializable Gson model of a link, with six private fields mapped to snake_case JSON keys, plus
 * getters, setters, a readable toString and a field-by-field clone.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LinkType implements Serializable {

	@Expose
	@SerializedName("link_icon")
	private String linkIcon;

	@Expose
	@SerializedName("link_id")
	private Integer linkId;

	@Expose
	@SerializedName("link_placeholder")
	private String linkPlaceholder;

	@Expose
	@SerializedName("link_prefix")
	private String linkPrefix;

	@Expose
	@SerializedName("link_type")
	private String linkType;

	@Expose
	@SerializedName("link_value")
	private String linkValue;

	public String getLinkIcon() {
		return this.linkIcon;
	}

	public Integer getLinkId() {
		return this.linkId;
	}

	public String getLinkPlaceholder() {
		return this.linkPlaceholder;
	}

	public String getLinkPrefix() {
		return this.linkPrefix;
	}

	public String getLinkType() {
		return this.linkType;
	}

	public String getLinkValue() {
		return this.linkValue;
	}

	public void setLinkIcon(String linkIcon) {
		this.linkIcon = linkIcon;
	}

	public void setLinkId(Integer linkId) {
		this.linkId = linkId;
	}

	public void setLinkPlaceholder(String linkPlaceholder) {
		this.linkPlaceholder = linkPlaceholder;
	}

	public void setLinkPrefix(String linkPrefix) {
		this.linkPrefix = linkPrefix;
	}

	public void setLinkType(String linkType) {
		this.linkType = linkType;
	}

	public void setLinkValue(String linkValue) {
		this.linkValue = linkValue;
	}

	/**
	 * The label reads HyperLinkType rather than the class name, linkId is printed unquoted, and
	 * null fields print as null.
	 */
	public String toString() {
		StringBuilder sb2 = new StringBuilder("HyperLinkType{linkId=");
		sb2.append(this.linkId);
		sb2.append(", linkType='");
		sb2.append(this.linkType);
		sb2.append("', linkPrefix='");
		sb2.append(this.linkPrefix);
		sb2.append("', linkPlaceholder='");
		sb2.append(this.linkPlaceholder);
		sb2.append("', linkValue='");
		sb2.append(this.linkValue);
		sb2.append("', linkIcon='");
		return StringHelper.appendAndBuild(sb2, this.linkIcon, "'}");
	}

	/**
	 * Builds a new instance instead of calling super.clone and copies references to all six
	 * fields. String and Integer are immutable, so later setter calls on either object do not
	 * affect the other.
	 */
	public LinkType clone() throws CloneNotSupportedException {
		LinkType linkType = new LinkType();
		linkType.linkValue = this.linkValue;
		linkType.linkId = this.linkId;
		linkType.linkPlaceholder = this.linkPlaceholder;
		linkType.linkPrefix = this.linkPrefix;
		linkType.linkType = this.linkType;
		linkType.linkIcon = this.linkIcon;
		return linkType;
	}
}
