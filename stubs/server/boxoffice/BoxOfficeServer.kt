/*
 * Stand-in for the box-office server, which can't be had here. It serves every endpoint that the
 * app's ApiService declares (POST, JSON, each answer in the ApiResponse envelope), keeps its state
 * while it runs (users, sessions, events and dates with seats and prices, tickets sold, collections),
 * seeded from boxoffice-seed.json beside it, and computes every answer from that state. It also
 * serves each ticket's PDF (linkFile, made with PDFBox) and a placeholder picture per event.
 * There is no mail server: sendTicket records each mail in `mails` and prints it.
 * Start: BoxOfficeServer.start(port, seed resource) in-process, or main() (port: system property lifeevents.serverPort).
 */
package boxoffice

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import javax.imageio.ImageIO
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.apache.pdfbox.pdmodel.PDPageContentStream
import org.apache.pdfbox.pdmodel.common.PDRectangle
import org.apache.pdfbox.pdmodel.font.PDType1Font
import org.apache.pdfbox.pdmodel.font.Standard14Fonts

const val INVALID_TOKEN = "unknown user or session timed out (enoauth)"

class BoxOfficeServer private constructor(private val http: HttpServer, seed: String) {
    class User(val email: String, val pass: String, val name: String)
    class Event(val id: String, val name: String, val location: String, val desc_ev: String, val ora: String)
    class EventDate(val data_id: String, val evento_id: String, val data_ev: String, val ora: String,
                    val seats: Int, val vip_seats: Int, val prezzo: String, val prezzo_vip: String)
    class Ticket(val cod_tk: String, val data_id: String, val qta: Int, val tipo: String, val venduto_il: String, val phone: String)
    class Collection(val token: String, val data_riscossione: String, val tickets: MutableList<String>, var confirmed: String?)
    class Seed(val plafond: Int, val dayLimit: String, val users: List<User>, val events: List<Event>, val dates: List<EventDate>,
               val tickets: MutableList<Ticket>, val collections: MutableList<Collection>)
    class Mail(val email: String, val cod_tk: String, val link: String)

    private val gson = Gson()
    private val state: Seed = gson.fromJson(javaClass.getResource(seed)!!.readText(), Seed::class.java)
    private val sessions = HashMap<String, User>()
    private var nextTicket = 1
    val mails = ArrayList<Mail>()
    val baseUrl get() = "http://127.0.0.1:${http.address.port}/"
    val tickets: List<Ticket> get() = state.tickets
    val collections: List<Collection> get() = state.collections

    private val routes: Map<String, (JsonObject) -> Any> = mapOf(
        "/apiV2/login/sign" to ::login,
        "/apiV2/login/logout" to authed { body, _ -> sessions.remove(str(body, "token")); ok(listOf<Any>()) },
        "/apiV2/login/validToken" to { body -> if (sessions.containsKey(str(body, "token"))) ok(true) else fail(INVALID_TOKEN) },
        "/apiV2/events/read" to authed { _, _ -> ok(state.events.map { eventJson(it) }) },
        "/apiV2/events/getDisponibileEV" to authed(::eventDates),
        "/apiV2/ticket/setTicket" to authed(::setTicket),
        "/apiV2/ticket/getTicket" to authed { body, _ ->
            ticket(str(body, "cod_tk"))?.let { ok(listOf(ticketJson(it))) } ?: fail("Ticket not found")
        },
        "/apiV2/ticket/getTicketByDt" to authed { body, _ ->
            ok(state.tickets.filter { it.data_id == str(body, "dt_id") && date(it).evento_id == str(body, "ev_id") }.map { soldJson(it) })
        },
        "/apiV2/ticket/sendTicket" to authed(::sendTicket),
        "/apiV2/stats/sales" to authed(::sales),
        "/apiV2/collections/getCollectionsPr" to authed { _, _ ->
            ok(state.collections.map { collectionJson(it) }, mapOf("plafond" to state.plafond, "dayLimit" to state.dayLimit))
        },
        "/apiV2/collections/setConfPr" to authed(::confirmCollection),
    )

    private fun login(body: JsonObject): Any {
        val email = str(body, "email")
        val pass = str(body, "pass")
        if (email.isEmpty() || pass.isEmpty()) return fail("Email and password are required")
        val user = state.users.firstOrNull { it.email == email && it.pass == pass } ?: return fail("Wrong email or password")
        val token = UUID.randomUUID().toString()
        sessions[token] = user
        return ok(listOf(mapOf("token" to token, "name" to user.name, "email" to user.email)))
    }

    private fun eventDates(body: JsonObject, user: User): Any {
        val dtId = str(body, "dt_id")
        val dates = state.dates.filter { it.evento_id == str(body, "ev_id") && (dtId.isEmpty() || it.data_id == dtId) }
        if (dates.isEmpty()) return fail("No dates found for this event")
        // Latest first: the app reverses the list and shows the first remaining date as upcoming.
        return ok(dates.sortedByDescending { it.data_ev + it.ora }.map { dateJson(it) })
    }

    private fun setTicket(body: JsonObject, user: User): Any {
        val date = state.dates.firstOrNull { it.data_id == str(body, "dt_id") && it.evento_id == str(body, "ev_id") }
            ?: return fail("Unknown event date")
        val qta = str(body, "qta").toIntOrNull() ?: 0
        val tipo = str(body, "tipo_tk")
        if (qta <= 0 || tipo !in listOf("S", "V")) return fail("Invalid ticket request")
        if (qta > seatsLeft(date, tipo)) return fail("Not enough seats left")
        val now = now()
        val t = Ticket("TK${2000 + nextTicket++}", date.data_id, qta, tipo, now, str(body, "phone"))
        state.tickets.add(t)
        // A sale joins the open collection, or opens a new one.
        val open = state.collections.lastOrNull { it.confirmed == null }
            ?: Collection("COL${state.collections.size + 1}", now, ArrayList(), null).also { state.collections.add(it) }
        open.tickets.add(t.cod_tk)
        val json = ticketJson(t)
        return ok(listOf(mapOf("cod_tk" to t.cod_tk, "linkFile" to json["linkFile"], "strFile" to json["strFile"],
            "persone" to json["persone"], "totale_prenotazione" to json["totale_prenotazione"])))
    }

    private fun sendTicket(body: JsonObject, user: User): Any {
        val t = ticket(str(body, "cod_tk")) ?: return fail("Ticket not found")
        val mail = Mail(str(body, "email"), t.cod_tk, link(t))
        mails.add(mail)
        println("boxoffice: mail to ${mail.email}: ticket ${mail.cod_tk}, ${mail.link}")
        return ok(listOf(mapOf("cod_tk" to t.cod_tk, "send" to "1")))
    }

    private fun sales(body: JsonObject, user: User): Any {
        if (str(body, "stats") == "salesAll") {
            val total = state.tickets.sumOf { total(it) }
            val paid = state.tickets.filter { paid(it) }.sumOf { total(it) }
            val people = { tipo: String -> state.tickets.filter { it.tipo == tipo }.sumOf { it.qta }.toString() }
            return ok(listOf(mapOf("totale_venduto" to Math.round(total), "totale_da_incassare" to total - paid,
                "venduto_numero_ticket" to state.tickets.size, "venduto_numero_persone_standard" to people("S"),
                "venduto_numero_persone_vip" to people("V"), "venduto_numero_persone" to state.tickets.sumOf { it.qta }.toString(),
                "totale_incassato" to Math.round(paid))))
        }
        // date -> event id -> time -> that event date's sales
        val byDate = sortedMapOf<String, MutableMap<String, MutableMap<String, Any>>>()
        for ((d, dateTickets) in state.tickets.groupBy { date(it) }) {
            val people = dateTickets.sumOf { it.qta }.toString()
            byDate.getOrPut(d.data_ev) { sortedMapOf() }.getOrPut(d.evento_id) { sortedMapOf() }[d.ora] = mapOf(
                "event" to event(d).name, "number_of_tickets_sold" to people,
                "tot_people_sold" to people, "total" to money(dateTickets.sumOf { total(it) }),
                "tot_people_standard" to sold(d, "S").toString(), "tot_people_vip" to sold(d, "V").toString(),
                "ev_id" to d.evento_id, "dt_id" to d.data_id, "saldato" to dateTickets.all { paid(it) })
        }
        return ok(listOf(byDate))
    }

    private fun confirmCollection(body: JsonObject, user: User): Any {
        val c = state.collections.firstOrNull { it.token == str(body, "tokenInc") } ?: return fail("Unknown collection")
        if (c.confirmed != null) return fail("Collection already confirmed")
        c.confirmed = now()
        return ok(listOf<Any>())
    }

    private fun authed(call: (JsonObject, User) -> Any): (JsonObject) -> Any = { body ->
        sessions[str(body, "token")]?.let { call(body, it) } ?: fail(INVALID_TOKEN)
    }

    private fun str(body: JsonObject, key: String) = body.get(key)?.takeUnless { it.isJsonNull }?.asString ?: ""
    private fun ok(data: Any, extra: Any? = null) =
        mapOf("status" to true, "message" to "", "data" to data, "numRecords" to ((data as? List<*>)?.size ?: 1), "extraData" to extra)
    private fun fail(message: String) = mapOf("status" to false, "message" to message, "data" to null, "numRecords" to 0)

    private fun date(t: Ticket) = state.dates.first { it.data_id == t.data_id }
    private fun event(d: EventDate) = state.events.first { it.id == d.evento_id }
    private fun ticket(code: String) = state.tickets.firstOrNull { it.cod_tk == code }
    private fun total(t: Ticket) = t.qta * (if (t.tipo == "V") date(t).prezzo_vip else date(t).prezzo).toDouble()
    private fun paid(t: Ticket) = state.collections.any { it.confirmed != null && t.cod_tk in it.tickets }
    private fun sold(d: EventDate, tipo: String) = state.tickets.filter { it.data_id == d.data_id && it.tipo == tipo }.sumOf { it.qta }
    private fun seatsLeft(d: EventDate, tipo: String) = if (tipo == "V") d.vip_seats - sold(d, "V") else d.seats - sold(d, "S")
    private fun now() = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(Date())
    private fun money(v: Double) = String.format(Locale.ROOT, "%.2f", v)
    private fun link(t: Ticket) = "${baseUrl}tickets/${t.cod_tk}.pdf"

    private fun eventJson(e: Event) = mapOf("id" to e.id, "location" to e.location, "name" to e.name,
        "desc_ev" to e.desc_ev, "image" to "${baseUrl}images/${e.id}.png", "ora" to e.ora)

    private fun dateJson(d: EventDate): Map<String, Any> {
        val left = seatsLeft(d, "S")
        val leftVip = seatsLeft(d, "V")
        return mapOf("evento_id" to d.evento_id, "data_id" to d.data_id, "titolo_eng" to event(d).name,
            "persone_max" to (d.seats + d.vip_seats).toString(), "persone_prenotate" to (sold(d, "S") + sold(d, "V")).toString(),
            "posti_disponibili" to left, "posti_disp_vip" to leftVip, "disponibile" to left, "disponibile_vip" to leftVip,
            "trasporti_max" to "0", "trasporti_prenot" to "0", "trasporti_disp" to 0,
            "data_ev" to d.data_ev, "ora" to d.ora, "prezzo" to d.prezzo, "prezzo_vip" to d.prezzo_vip)
    }

    private fun ticketJson(t: Ticket) = mapOf("cod_tk" to t.cod_tk, "data_id" to t.data_id, "evento_id" to date(t).evento_id,
        "persone" to t.qta.toString(), "totale_prenotazione" to money(total(t)), "tipo_ticket" to t.tipo,
        "fileName" to "${t.cod_tk}.pdf", "linkFile" to link(t), "strFile" to "${t.cod_tk}.pdf")

    private fun soldJson(t: Ticket) = mapOf("cod_tk" to t.cod_tk, "persone" to t.qta.toString(),
        "totale_prenotazione" to money(total(t)), "totale_da_incassare" to money(if (paid(t)) 0.0 else total(t)),
        "totale_incassato" to money(if (paid(t)) total(t) else 0.0), "venduto_il" to t.venduto_il, "tipo_ticket" to t.tipo)

    private fun collectionJson(c: Collection) = mapOf("data_riscossione" to c.data_riscossione,
        "importo" to money(c.tickets.mapNotNull { ticket(it) }.sumOf { total(it) }), "token" to c.token,
        "confImpPr" to (if (c.confirmed != null) "S" else "N"), "DataConfImpPr" to (c.confirmed ?: ""))

    private fun ticketPdf(t: Ticket): ByteArray {
        val d = date(t)
        PDDocument().use { doc ->
            val page = PDPage(PDRectangle(300f, 200f))
            doc.addPage(page)
            PDPageContentStream(doc, page).use { s ->
                s.beginText()
                s.setFont(PDType1Font(Standard14Fonts.FontName.HELVETICA_BOLD), 16f)
                s.newLineAtOffset(20f, 160f)
                listOf(event(d).name, "${d.data_ev} ${d.ora}", "Ticket ${t.cod_tk}",
                    "${t.qta} x ${if (t.tipo == "V") "VIP" else "Regular"}", "Total EUR ${money(total(t))}").forEach {
                    s.showText(it)
                    s.newLineAtOffset(0f, -26f)
                }
                s.endText()
            }
            return ByteArrayOutputStream().also { doc.save(it) }.toByteArray()
        }
    }

    private fun image(id: String): ByteArray {
        val img = BufferedImage(320, 200, BufferedImage.TYPE_INT_RGB)
        img.createGraphics().apply { color = Color.getHSBColor((id.hashCode() % 12) / 12f, 0.5f, 0.8f); fillRect(0, 0, 320, 200); dispose() }
        return ByteArrayOutputStream().also { ImageIO.write(img, "png", it) }.toByteArray()
    }

    private fun handle(x: HttpExchange) {
        val path = x.requestURI.path
        val route = routes[path]
        val answer: Pair<String, ByteArray>? = synchronized(this) {
            when {
                route != null && x.requestMethod == "POST" -> {
                    val body = JsonParser.parseString(x.requestBody.reader().readText().ifBlank { "{}" }).asJsonObject
                    "application/json" to gson.toJson(route(body)).toByteArray()
                }
                path.startsWith("/tickets/") -> ticket(path.removePrefix("/tickets/").removeSuffix(".pdf"))?.let { "application/pdf" to ticketPdf(it) }
                path.startsWith("/images/") -> state.events.firstOrNull { "/images/${it.id}.png" == path }?.let { "image/png" to image(it.id) }
                else -> null
            }
        }
        if (answer == null) {
            x.sendResponseHeaders(404, -1)
        } else {
            x.responseHeaders.add("Content-Type", answer.first)
            x.sendResponseHeaders(200, answer.second.size.toLong())
            x.responseBody.use { it.write(answer.second) }
        }
        x.close()
    }

    fun stop() = http.stop(0)

    companion object {
        fun start(port: Int = 0, seed: String = "/boxoffice-seed.json"): BoxOfficeServer {
            val http = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
            val server = BoxOfficeServer(http, seed)
            http.createContext("/") { server.handle(it) }
            http.start()
            return server
        }
    }
}

fun main() {
    val server = BoxOfficeServer.start(System.getProperty("lifeevents.serverPort", "8080").toInt())
    println("Box-office server stand-in at ${server.baseUrl} (run the app with -Dlifeevents.baseUrl=${server.baseUrl})")
    Thread.currentThread().join()
}
