"""Stand-in for an IPTV playlist host: the M3U playlists and the XMLTV guide that a user's IPTV
settings name. Playlists are files in data/playlists/; guide.xml is drawn from
data/playlists/guide.json, each channel's programmes repeating back to back from midnight UTC
yesterday to midnight tomorrow, so the guide always covers now."""
import json, os, sys, time
from xml.sax.saxutils import escape, quoteattr

DATA = os.path.join(os.path.dirname(os.path.dirname(os.path.abspath(__file__))), 'data', 'playlists')
HOSTS = ['playlists.example']
KINDS = {'.m3u': 'audio/x-mpegurl', '.m3u8': 'audio/x-mpegurl', '.xml': 'application/xml'}


def stamp(seconds):
    return time.strftime('%Y%m%d%H%M%S +0000', time.gmtime(seconds))


def guide():
    with open(os.path.join(DATA, 'guide.json')) as f:
        channels = json.load(f)['channels']
    today = int(time.time()) // 86400 * 86400
    out = ['<?xml version="1.0" encoding="UTF-8"?>', '<tv generator-info-name="stubs">']
    for ch in channels:
        out.append('  <channel id=%s><display-name>%s</display-name></channel>' % (quoteattr(ch['id']), escape(ch['name'])))
    for ch in channels:
        start = today - 86400
        while start < today + 2 * 86400:
            for p in ch['programmes']:
                stop = start + p['minutes'] * 60
                out.append('  <programme start="%s" stop="%s" channel=%s>' % (stamp(start), stamp(stop), quoteattr(ch['id'])))
                out.append('    <title lang="en">%s</title>' % escape(p['title']))
                if p.get('desc'):
                    out.append('    <desc lang="en">%s</desc>' % escape(p['desc']))
                if p.get('credits'):
                    out.append('    <credits>%s</credits>' % ''.join('<commentator>%s</commentator>' % escape(c) for c in p['credits']))
                out.append('    <category lang="en">%s</category>' % escape(p['category']))
                out.append('  </programme>')
                start = stop
    out.append('</tv>')
    return ('\n'.join(out) + '\n').encode()


def handle(request):
    name = request.path.lstrip('/')
    if name == 'guide.xml':
        return 200, 'application/xml', guide()
    kind = KINDS.get(os.path.splitext(name)[1])
    path = os.path.join(DATA, name)
    if kind is None or '/' in name or not os.path.isfile(path):
        return 404, 'text/plain', b'no such playlist'
    with open(path, 'rb') as f:
        return 200, kind, f.read()
