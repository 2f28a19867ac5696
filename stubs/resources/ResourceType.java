// Stand-in for Zoho SalesIQ's knowledge-base resource sections (renamed).
package resources;

public enum ResourceType { Resource, Category, Related, Department }
