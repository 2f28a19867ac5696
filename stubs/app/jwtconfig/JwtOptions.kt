// Stand-in for Zoho SalesIQ's JWT sign-in options.
package app.jwtconfig

class JwtOptions
