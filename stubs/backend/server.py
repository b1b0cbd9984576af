#!/usr/bin/env python3
"""Stand-in for the app's score and fantasy backend, which can't be had.

Serves every endpoint the app's loaders call, and the image files its ad code downloads, from the
records in data.json. Each answer is built from the records that the request's parameters select.
GET /config returns config.json plus this server's own baseUrl.

    python3 stubs/backend/server.py PORT      # listens on 127.0.0.1:PORT
"""
import json
import os
import re
import sys
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlsplit

HERE = os.path.dirname(os.path.abspath(__file__))
with open(os.path.join(HERE, "data.json")) as f:
    DATA = json.load(f)
TEAMS, PLAYERS, SERIES = DATA["teams"], DATA["players"], DATA["series"]
TYPE_NAMES = {"WK": "WICKET KEEPER", "BAT": "BATSMEN", "AR": "ALL ROUNDERS", "BOWL": "BOWLERS"}
FEEDS = {"live": "Live", "past": "Completed", "upcoming": "Scheduled"}


class NotFound(Exception):
    pass


def find(records, key, value):
    for record in records:
        if str(record[key]) == str(value):
            return record
    raise NotFound(value)


def player(pid):
    return PLAYERS[str(pid)]


def balls(overs):
    whole, _, part = str(overs).partition(".")
    return int(whole) * 6 + int(part or 0)


def rate(runs, overs):
    return "%.2f" % (runs * 6.0 / balls(overs)) if balls(overs) else ""


def totals(inn):
    runs = sum(b[1] for b in inn["bat"]) + sum(inn["extras"].values())
    wickets = sum(1 for b in inn["bat"] if b[5] not in ("", "not out"))
    return runs, wickets


def is_live(match, index):
    return match["status"] == "Live" and index == len(match["innings"]) - 1


def note(match):
    """The status line: the result, the chase, or the start."""
    if match.get("result"):
        return match["result"]
    inns = match["innings"]
    if len(inns) == 2 and match["status"] == "Live":
        need = totals(inns[0])[0] + 1 - totals(inns[1])[0]
        left = (20 if match["format"] == "T20" else 50) * 6 - balls(inns[1]["overs"])
        return "%s need %d runs from %d balls" % (inns[1]["team"], need, left)
    return ""


def required_rate(match):
    inns = match["innings"]
    if len(inns) != 2 or match["status"] != "Live":
        return ""
    need = totals(inns[0])[0] + 1 - totals(inns[1])[0]
    left = (20 if match["format"] == "T20" else 50) * 6 - balls(inns[1]["overs"])
    return "%.2f" % (need * 6.0 / left) if left else ""


def batting_status(match, index, row):
    inn = match["innings"][index]
    if row[5] == "":
        return "YET_TO_BAT"
    if row[5] != "not out":
        return "OUT"
    if is_live(match, index):
        return "ON_STRIKE" if inn.get("striker") == row[0] else "NOT_OUT"
    return "NOT_OUT"


def ordinal(match, index):
    team = match["innings"][index]["team"]
    n = sum(1 for inn in match["innings"][:index + 1] if inn["team"] == team)
    return "%s %s Innings" % (team, "1st" if n == 1 else "2nd")


class Site:
    """Answers for one request; base is this server's address as the client reached it."""

    def __init__(self, base):
        self.base = base

    def image(self, name):
        return self.base + "image/" + name.replace(" ", "") + ".png"

    # ---- answers in {"data": ...} ----

    def feed(self, which):
        status, groups = FEEDS[which], []
        for cid, series in SERIES.items():
            matches = [m for m in DATA["matches"] if str(m["series"]) == cid and m["status"] == status]
            if matches:
                groups.append({"seriesId": int(cid), "segmentID": 0, "title": series["title"],
                               "match": [self.feed_match(m) for m in matches]})
        return {"data": groups}

    def feed_match(self, m):
        def scores(team):
            out = []
            for inn in m["innings"]:
                if inn["team"] == team:
                    runs, wickets = totals(inn)
                    out.append({"runs": runs, "wickets": wickets, "overs": inn["overs"], "status": ""})
            return out
        return {"id": m["id"], "tourName": SERIES[str(m["series"])]["title"], "status": m["status"],
                "t1Name": TEAMS[m["t1"]]["name"], "t1ShortName": m["t1"], "t1Flag": self.image(m["t1"]),
                "t2Name": TEAMS[m["t2"]]["name"], "t2ShortName": m["t2"], "t2Falg": self.image(m["t2"]),
                "startTime": m["start"], "t1Score": scores(m["t1"]), "t2Score": scores(m["t2"]),
                "description": note(m), "matchDesc": m["title"]}

    def info_rows(self, m):
        rows = [("Series", SERIES[str(m["series"])]["title"]), ("Match", m["title"]),
                ("Format", m["format"]), ("Venue", m["venue"]), ("Start", m["start"]),
                ("Toss", m["toss"]), ("Result", m.get("result", ""))]
        return [{"key": k, "value": v} for k, v in rows if v]

    def overview(self, q):
        return {"data": self.info_rows(find(DATA["matches"], "id", q["matchId"]))}

    def person(self, pid):
        p = player(pid)
        return {"name": p["name"], "id": int(pid), "type": p["role"], "shortName": p["short"]}

    def scorecard(self, q):
        m = find(DATA["matches"], "id", q["matchId"])
        if not m["innings"]:
            return {"data": {"cricketScore": {"description": note(m), "innings": []}}}
        innings = []
        for i, inn in enumerate(m["innings"]):
            runs, wickets = totals(inn)
            e = inn["extras"]
            innings.append({
                "inningDescription": ordinal(m, i), "inningType": "", "number": i + 1,
                "status": "IN_PROGRESS" if is_live(m, i) else "COMPLETED",
                "runs": runs, "wickets": wickets, "overs": inn["overs"], "runRate": rate(runs, inn["overs"]),
                "battingTeamShortName": inn["team"],
                "batsmen": [dict(self.person(b[0]), description=b[5], status=batting_status(m, i, b),
                                 attributes={"runs": b[1], "balls": b[2], "fours": b[3], "sixes": b[4],
                                             "strikeRate": "%.1f" % (b[1] * 100.0 / b[2]) if b[2] else "0.0"})
                            for b in inn["bat"]],
                "extras": {"byes": e["b"], "legByes": e["lb"], "noBalls": e["nb"], "penalties": e["p"],
                           "wides": e["w"], "total": sum(e.values())},
                "bowlers": [dict(self.person(b[0]), description="", status="",
                                 attributes={"overs": b[1], "maiden": b[2], "runs": b[3], "wickets": b[4],
                                             "econ": rate(b[3], b[1]), "wides": 0, "noBall": 0})
                            for b in inn["bowl"]],
                "fow": [{"runs": f[1], "order": n + 1, "overBall": f[2], "player": self.person(f[0])}
                        for n, f in enumerate(inn["fow"])]})
        last = m["innings"][-1]
        score = {"description": note(m), "currentRunRate": rate(totals(last)[0], last["overs"]),
                 "requiredRunRate": required_rate(m), "innings": innings}
        if is_live(m, len(m["innings"]) - 1):
            at_crease = [b for b in innings[-1]["batsmen"] if b["status"] in ("ON_STRIKE", "NOT_OUT")]
            score["cricketCurrentOverDetails"] = {
                "batsmen": [{"name": b["name"], "shortName": b["shortName"], "status": b["status"]} for b in at_crease],
                "overInfo": {"balls": [{"value": v} for v in last["over"]],
                             "bowler": {"name": player(last["bowler"])["name"]}}}
        return {"data": {"cricketScore": score}}

    def squad_player(self, pid):
        p = player(pid)
        return {"id": int(pid), "name": p["name"], "shortName": p["short"], "type": p["role"],
                "imageUrl": {"src": self.image(p["name"])}}

    def squads(self, q):
        m = find(DATA["matches"], "id", q["matchId"])
        return {"data": [{"color": TEAMS[t]["color"], "shortName": t,
                          "playingPlayers": [self.squad_player(p) for p in m["playing"][t]],
                          "benchPlayers": [self.squad_player(p) for p in m["bench"][t]]}
                         for t in (m["t1"], m["t2"])]}

    def fantasy_matches(self, q):
        out = []
        for fan in DATA["fantasy"]:
            m = find(DATA["matches"], "id", fan["match"])
            out.append({"id": fan["id"], "tourName": SERIES[str(m["series"])]["title"],
                        "t1Name": TEAMS[m["t1"]]["name"], "t1ShortName": m["t1"], "t1Flag": self.image(m["t1"]),
                        "t2Name": TEAMS[m["t2"]]["name"], "t2ShortName": m["t2"], "t2Falg": self.image(m["t2"]),
                        "startTime": m["start"]})
        return {"data": out}

    def profile(self, pid):
        p = player(pid)
        return {"name": p["name"], "shortName": p["short"], "profileImage": {"src": self.image(p["name"])}}

    def analysis(self, q):
        fan = find(DATA["fantasy"], "id", q["matchId"])
        m = find(DATA["matches"], "id", fan["match"])
        predictions = []
        for pred in fan["predictions"]:
            edges = []
            for team in pred["teams"]:
                chosen = [player(p) for p in team["players"]]
                edges.append({
                    "articleId": team["articleId"],
                    "fantasyTeamSummary": [{"team": {"shortName": t},
                                            "selectedPlayersCount": sum(1 for p in chosen if p["team"] == t)}
                                           for t in (m["t1"], m["t2"])],
                    "creditsUsed": int(sum(p["credits"] for p in chosen)), "totalCredits": 100,
                    "captain": self.profile(team["captain"]), "viceCaptain": self.profile(team["viceCaptain"]),
                    "playerCountByType": [{"key": k, "value": str(sum(1 for p in chosen if p["role"] == k))}
                                          for k in TYPE_NAMES]})
            predictions.append({"title": pred["title"], "contestType": pred["contestType"], "edges": edges})
        return {"data": {"win": [{"winProbability": str(w)} for w in fan["win"]], "pitch": fan["pitch"],
                         "top": [dict(self.profile(pid), selected=str(sel)) for pid, sel in fan["top"]],
                         "predictions": predictions}}

    def fantasy_players(self, q):
        fan = find(DATA["fantasy"], "id", q["mId"])
        pred = find(fan["predictions"], "contestType", q["type"].upper())
        team = find(pred["teams"], "articleId", q["aId"])
        groups = []
        for kind, description in TYPE_NAMES.items():
            chosen = [str(p) for p in team["players"] if player(p)["role"] == kind]
            groups.append({"type": kind, "typeDescription": description, "players": [
                dict(self.profile(pid), squadName=player(pid)["team"], credits=str(player(pid)["credits"]),
                     role="CAPTAIN" if pid == str(team["captain"]) else
                     "VICE_CAPTAIN" if pid == str(team["viceCaptain"]) else "PLAYER")
                for pid in chosen]})
        return {"data": {"playersByType": groups}}

    # ---- answers in {"status": "ok", "response": ...} ----

    def match_list(self, q):
        items = []
        for cid, series in SERIES.items():
            matches = [m for m in DATA["matches"] if str(m["series"]) == cid and m["status"] == q.get("status")]
            if matches:
                items.append({"cid": int(cid), "title": series["title"], "abbr": series["abbr"], "type": series["type"],
                              "matches": [self.list_match(m) for m in matches]})
        return ok({"items": items})

    def list_match(self, m):
        def side(t):
            inns = [i for i in m["innings"] if i["team"] == t]
            scores = " & ".join("%d/%d" % totals(i) for i in inns)
            overs = inns[-1]["overs"] if inns else ""
            return {"team_id": TEAMS[t]["tid"], "name": TEAMS[t]["name"], "short_name": t,
                    "logo_url": self.image(t), "scores": scores, "overs": overs,
                    "scores_full": scores + (" (%s ov)" % overs if inns else "")}
        return {"match_id": m["id"], "status_str": m["status"], "venue": m["venue"], "date_start": m["start"],
                "result": note(m), "toss": m["toss"], "format_str": m["format"],
                "teama": side(m["t1"]), "teamb": side(m["t2"])}

    def info(self, m, q):
        return ok({"info": self.info_rows(m)})

    def live(self, m, q):
        inns = m["innings"]
        last = inns[-1] if inns else {"overs": "", "bat": [], "extras": {}}
        over = str(last["overs"]).split(".")[0]
        commentaries = [{"event": "overend", "over": str(int(over) - 1)}] if over else []
        commentaries += [{"event": "ball", "over": over, "ball": str(n + 1), "score": v}
                         for n, v in enumerate(last.get("over", []))]
        return ok({"status_str": m["status"], "game_state_str": "Play Ongoing" if m["status"] == "Live" else "",
                   "status_note": note(m),
                   "live_score": {"runrate": rate(totals(last)[0], last["overs"]) if inns else "",
                                  "required_runrate": required_rate(m), "overs": last["overs"]},
                   "commentaries": commentaries})

    def innings(self, m, q):
        out = []
        for i, inn in enumerate(m["innings"]):
            runs, wickets = totals(inn)
            live = is_live(m, i)
            batted = [b for b in inn["bat"] if b[5] != ""]
            e = inn["extras"]
            out.append({
                "number": i + 1, "name": TEAMS[inn["team"]]["name"] + " Inning", "short_name": ordinal(m, i),
                "status": 3 if live else 2, "result": 0, "batting_team_id": TEAMS[inn["team"]]["tid"],
                "scores": "%d/%d" % (runs, wickets), "scores_full": "%d/%d (%s ov)" % (runs, wickets, inn["overs"]),
                "batsmen": [{"name": player(b[0])["name"], "batsman_id": str(b[0]), "position": str(n + 1),
                             "batting": str(live and b[5] == "not out").lower(), "role": "bat",
                             "role_str": "striker" if live and inn.get("striker") == b[0] else "",
                             "runs": str(b[1]), "balls_faced": str(b[2]), "fours": str(b[3]), "sixes": str(b[4]),
                             "how_out": b[5], "strike_rate": "%.2f" % (b[1] * 100.0 / b[2]) if b[2] else "0"}
                            for n, b in enumerate(batted)],
                "extra_runs": {"byes": e["b"], "legbyes": e["lb"], "wides": e["w"], "noballs": e["nb"],
                               "penalty": e["p"], "total": sum(e.values())},
                "did_not_bat": [{"name": player(b[0])["name"]} for b in inn["bat"] if b[5] == ""],
                "bowlers": [{"name": player(b[0])["name"], "bowler_id": str(b[0]), "position": str(n + 1),
                             "bowling": str(live and inn.get("bowler") == b[0]).lower(), "overs": b[1],
                             "maidens": str(b[2]), "runs_conceded": str(b[3]), "wickets": str(b[4]),
                             "noballs": "0", "wides": "0", "econ": rate(b[3], b[1])}
                            for n, b in enumerate(inn["bowl"])],
                "fows": [{"name": player(f[0])["name"], "batsman_id": str(f[0]), "score_at_dismissal": f[1],
                          "overs_at_dismissal": f[2], "number": n + 1} for n, f in enumerate(inn["fow"])]})
        return ok({"innings": out})

    def match_squads(self, m, q):
        def side(t):
            return {"team_id": TEAMS[t]["tid"],
                    "squads": [{"player_id": str(p), "playing11": str(p in m["playing"][t]).lower()}
                               for p in m["playing"][t] + m["bench"][t]]}
        pids = [str(p) for t in (m["t1"], m["t2"]) for p in m["playing"][t] + m["bench"][t]]
        return ok({"teams": [{"tid": TEAMS[t]["tid"], "title": TEAMS[t]["name"], "abbr": t} for t in (m["t1"], m["t2"])],
                   "teama": side(m["t1"]), "teamb": side(m["t2"]),
                   "players": [{"pid": int(p), "title": player(p)["name"], "short_name": player(p)["short"],
                                "playing_role": player(p)["role"].lower(), "birthdate": player(p)["born"],
                                "birthplace": player(p)["place"], "batting_style": player(p)["bat"],
                                "bowling_style": player(p)["bowl"], "nationality": TEAMS[player(p)["team"]]["name"]}
                               for p in pids]})


def ok(response):
    return {"status": "ok", "response": response}


ROUTES = {"match/overview": Site.overview, "match/scorecard": Site.scorecard, "match/squads": Site.squads,
          "fantasy/matches": Site.fantasy_matches, "fantasy/analysis": Site.analysis,
          "fantasy/players": Site.fantasy_players, "v2/matches": Site.match_list}
MATCH_ROUTES = {"info": Site.info, "live": Site.live, "scorecard": Site.innings, "squads": Site.match_squads}


def image_file(name):
    """A team's image by short name, a player's photo by name without spaces, or an ad file."""
    stem = name[:-4] if name.endswith(".png") else name
    if stem in TEAMS:
        return stem + ".png"
    if any(p["name"].replace(" ", "") == stem for p in PLAYERS.values()):
        return "player.png"
    return name


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        self.answer(b"")

    def do_POST(self):
        self.answer(self.rfile.read(int(self.headers.get("Content-Length") or 0)))

    def answer(self, body):
        url = urlsplit(self.path)
        q = {k: v[0] for k, v in parse_qs(url.query, keep_blank_values=True).items()}
        q.update({k: v[0] for k, v in parse_qs(body.decode(), keep_blank_values=True).items()})
        path = url.path.strip("/")
        site = Site("http://%s/" % self.headers.get("Host", "127.0.0.1"))
        try:
            live = re.fullmatch(r"v2/matches/(\d+)/(\w+)", path)
            if path == "config":
                with open(os.path.join(HERE, "config.json")) as f:
                    return self.send_json(dict(json.load(f), baseUrl=site.base))
            if path in ROUTES:
                return self.send_json(ROUTES[path](site, q))
            if path.startswith("feed/") and path[5:] in FEEDS:
                return self.send_json(site.feed(path[5:]))
            if live and live.group(2) in MATCH_ROUTES:
                return self.send_json(MATCH_ROUTES[live.group(2)](site, find(DATA["matches"], "id", live.group(1)), q))
            name = image_file(os.path.basename(path))
            file = os.path.join(HERE, "files", name)
            if name and os.path.isfile(file):
                with open(file, "rb") as f:
                    return self.send(200, "image/png", f.read())
            raise NotFound(path)
        except (NotFound, KeyError, ValueError) as e:
            self.send(404, "text/plain", ("not found: %s\n" % e).encode())

    def send_json(self, obj):
        self.send(200, "application/json", json.dumps(obj).encode())

    def send(self, code, kind, data):
        self.send_response(code)
        self.send_header("Content-Type", kind)
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    def log_message(self, fmt, *args):
        pass


if __name__ == "__main__":
    server = ThreadingHTTPServer(("127.0.0.1", int(sys.argv[1])), Handler)
    print("listening on 127.0.0.1:%d" % server.server_address[1], flush=True)
    server.serve_forever()
