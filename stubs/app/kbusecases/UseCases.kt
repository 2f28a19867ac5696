// Stand-ins for Zoho SalesIQ's knowledge-base use cases: each holds the repository.
package app.kbusecases

class ArticleActions(val repository: Any?)

class ArticleQueries(val repository: Any?)
